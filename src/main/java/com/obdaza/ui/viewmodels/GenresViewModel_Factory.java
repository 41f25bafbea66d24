package com.obdaza.ui.viewmodels;

import app.di3.BindingProvider;
import app.injection.AppComponent;
import app.network.ApiService;
import javax.inject.Provider;
import prefs.SettingsRepository;

/**
 * Provider for GenresViewModel; each get() builds a new view model from the current values of its providers, in
 * the order of its constructor.
 */
public final class GenresViewModel_Factory implements BindingProvider {
  public final Provider<AppComponent> repositoryProvider;

  public final Provider<ApiService> apiServiceProvider;

  public final Provider<SettingsRepository> sessionProvider;

  public GenresViewModel_Factory(Provider repositoryProvider, Provider apiServiceProvider, Provider sessionProvider) {
    this.repositoryProvider = repositoryProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public final Object get() {
    return new GenresViewModel(repositoryProvider.get(), apiServiceProvider.get(), sessionProvider.get());
  }
}
