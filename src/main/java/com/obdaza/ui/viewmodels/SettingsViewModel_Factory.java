/*
 * Creates a new SettingsViewModel on each get() call from the episode-list source and app
 * component providers, then assigns sessionManager from the third provider before returning it,
 * the same assignment SettingsViewModel_MembersInjector makes.
 */
package com.obdaza.ui.viewmodels;

import app.injection.AppComponent;
import app.injection.EpisodeListSource;
import app.injection.EpisodeListSourceProvider;

import app.di3.BindingProvider;

import prefs.SettingsRepository;

import javax.inject.Provider;

public final class SettingsViewModel_Factory implements BindingProvider {
  public final Provider<EpisodeListSource> settingsRepositoryProvider;

  public final Provider<AppComponent> repositoryProvider;

  public final Provider<SettingsRepository> sessionProvider;

  /**
   * The first parameter is an EpisodeListSourceProvider, stored in a Provider<EpisodeListSource>
   * field; the other two are raw Providers.
   */
  public SettingsViewModel_Factory(EpisodeListSourceProvider settingsRepositoryProvider,
      Provider repositoryProvider, Provider sessionProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public final Object get() {
    SettingsViewModel instance = new SettingsViewModel(settingsRepositoryProvider.get(), repositoryProvider.get());
    instance.sessionManager = sessionProvider.get();
    return instance;
  }
}
