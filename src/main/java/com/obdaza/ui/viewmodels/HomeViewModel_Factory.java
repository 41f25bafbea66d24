package com.obdaza.ui.viewmodels;

import app.di3.BindingProvider;
import app.injection.AppComponent;
import javax.inject.Provider;
import prefs.SettingsRepository;

/**
 * Provider for HomeViewModel; each get() builds a new view model from the current values of its providers, in
 * the order of its constructor.
 */
public final class HomeViewModel_Factory implements BindingProvider {
  public final Provider<AppComponent> repositoryProvider;

  public final Provider<SettingsRepository> sessionProvider;

  public final Provider<Boolean> homeProvider;

  public HomeViewModel_Factory(Provider repositoryProvider, Provider sessionProvider, Provider homeProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sessionProvider = sessionProvider;
    this.homeProvider = homeProvider;
  }

  @Override
  public final Object get() {
    return new HomeViewModel(repositoryProvider.get(), sessionProvider.get(), homeProvider.get());
  }
}
