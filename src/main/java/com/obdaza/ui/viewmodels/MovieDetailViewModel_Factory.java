package com.obdaza.ui.viewmodels;

import app.di3.BindingProvider;
import app.injection.AppComponent;
import app.injection.AuthRepository;
import javax.inject.Provider;
import prefs.SettingsRepository;

/**
 * Provider for MovieDetailViewModel; each get() builds a new view model from the current values of its providers, in
 * the order of its constructor.
 */
public final class MovieDetailViewModel_Factory implements BindingProvider {
  public final Provider<AppComponent> repositoryProvider;

  public final Provider<SettingsRepository> sessionProvider;

  public final Provider<AuthRepository> authRepositoryProvider;

  public MovieDetailViewModel_Factory(Provider repositoryProvider, Provider sessionProvider, Provider authRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sessionProvider = sessionProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public final Object get() {
    return new MovieDetailViewModel(repositoryProvider.get(), sessionProvider.get(), authRepositoryProvider.get());
  }
}
