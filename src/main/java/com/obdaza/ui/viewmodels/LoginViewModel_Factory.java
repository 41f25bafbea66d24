package com.obdaza.ui.viewmodels;

import app.di3.BindingProvider;
import app.injection.AuthRepository;
import javax.inject.Provider;

/**
 * Provider for LoginViewModel; each get() builds a new view model from the current values of its providers, in
 * the order of its constructor.
 */
public final class LoginViewModel_Factory implements BindingProvider {
  public final Provider<AuthRepository> authRepositoryProvider;

  public LoginViewModel_Factory(Provider authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public final Object get() {
    return new LoginViewModel(authRepositoryProvider.get());
  }
}
