/*
 * Creates a new StreamingGenresViewModel on each get() call; construction builds its paging config
 * and keeps the repository provider's value.
 */
package com.obdaza.ui.viewmodels;

import app.injection.AppComponent;

import app.di3.BindingProvider;

import javax.inject.Provider;

public final class StreamingGenresViewModel_Factory implements BindingProvider {
  public final Provider<AppComponent> repositoryProvider;

  public StreamingGenresViewModel_Factory(Provider<AppComponent> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public final Object get() {
    return new StreamingGenresViewModel(repositoryProvider.get());
  }
}
