package com.obdaza.ui.viewmodels;

import app.injection.AppComponent;

import app.di3.BindingProvider;

import prefs.SettingsRepository;

import inject.ValueProvider;

/**
 * Provider for StreamingDetailViewModel. Both dependencies are read on every get(), and each call
 * returns a new instance.
 */
public final class StreamingDetailViewModel_Factory implements BindingProvider {
  public final ValueProvider<AppComponent> repositoryProvider;

  public final ValueProvider<SettingsRepository> sessionProvider;

  public StreamingDetailViewModel_Factory(ValueProvider<AppComponent> repositoryProvider,
      ValueProvider<SettingsRepository> sessionProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public final Object get() {
    return new StreamingDetailViewModel(repositoryProvider.get(), sessionProvider.get());
  }
}
