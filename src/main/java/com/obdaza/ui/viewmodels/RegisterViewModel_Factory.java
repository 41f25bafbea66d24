/*
 * Creates a new RegisterViewModel on each get() call; the view model takes no constructor
 * arguments.
 */
package com.obdaza.ui.viewmodels;

import app.injection.AuthRepository;

import app.di3.BindingProvider;

import javax.inject.Provider;

public final class RegisterViewModel_Factory implements BindingProvider {
  /**
   * Provider of the auth repository, asked for a value on every get() call.
   */
  public final Provider<AuthRepository> repositoryProvider;

  public RegisterViewModel_Factory(Provider<AuthRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public final Object get() {
    repositoryProvider.get();
    return new RegisterViewModel();
  }
}
