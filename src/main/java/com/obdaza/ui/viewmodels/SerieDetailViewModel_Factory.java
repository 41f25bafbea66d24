/*
 * Creates a new SerieDetailViewModel on each get() call, passing the repository provider's value
 * and then the session settings provider's value in the order the constructor expects.
 */
package com.obdaza.ui.viewmodels;

import app.injection.AppComponent;

import app.di3.BindingProvider;

import prefs.SettingsRepository;

import javax.inject.Provider;

public final class SerieDetailViewModel_Factory implements BindingProvider {
  public final Provider<AppComponent> repositoryProvider;

  /**
   * Supplies the SettingsRepository the view model reads its request language from.
   */
  public final Provider<SettingsRepository> sessionProvider;

  public SerieDetailViewModel_Factory(Provider<AppComponent> repositoryProvider,
      Provider<SettingsRepository> sessionProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public final Object get() {
    return new SerieDetailViewModel(repositoryProvider.get(), sessionProvider.get());
  }
}
