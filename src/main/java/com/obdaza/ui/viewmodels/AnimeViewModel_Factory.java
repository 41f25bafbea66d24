package com.obdaza.ui.viewmodels;

import app.di3.BindingProvider;
import app.injection.AppComponent;
import app.injection.ImageRequestFactory;
import javax.inject.Provider;
import prefs.SettingsRepository;

/**
 * Provider for AnimeViewModel; each get() builds a new view model from the current values of its providers, in
 * the order of its constructor.
 */
public final class AnimeViewModel_Factory implements BindingProvider {
  public final Provider<ImageRequestFactory> animeRepositoryProvider;

  public final Provider<AppComponent> repositoryProvider;

  public final Provider<SettingsRepository> sessionProvider;

  public AnimeViewModel_Factory(Provider animeRepositoryProvider, Provider repositoryProvider, Provider sessionProvider) {
    this.animeRepositoryProvider = animeRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public final Object get() {
    return new AnimeViewModel(animeRepositoryProvider.get(), repositoryProvider.get(), sessionProvider.get());
  }
}
