/*
 * Creates a new StreamingDetailViewModel on each get() call; construction at once builds
 * streamingData from the repository's download database, so the repository value is used right
 * away, not only when a request starts.
 */
package com.obdaza.ui.viewmodels;

import app.injection.AppComponent;

import app.di3.BindingProvider;

import prefs.SettingsRepository;

import javax.inject.Provider;

public final class StreamingDetailViewModel_Factory implements BindingProvider {
  public final Provider<AppComponent> repositoryProvider;

  /**
   * Supplies the settings loadStreaming reads its language from.
   */
  public final Provider<SettingsRepository> sessionProvider;

  public StreamingDetailViewModel_Factory(Provider<AppComponent> repositoryProvider,
      Provider<SettingsRepository> sessionProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public final Object get() {
    return new StreamingDetailViewModel(repositoryProvider.get(), sessionProvider.get());
  }
}
