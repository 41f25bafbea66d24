package com.obdaza.ui.viewmodels;

import app.injection.AppComponent;

import app.injection.ImageRequestFactory;

import app.di3.BindingProvider;
import ui.plans.InternalProvider;

import inject.ValueProvider;

/**
 * Provides PlayerViewModel instances; each get() call builds a new view model from the current
 * values of both providers.
 */
public final class PlayerViewModel_Factory implements BindingProvider {
  public final ValueProvider<AppComponent> repositoryProvider;

  public final ValueProvider<ImageRequestFactory> dataSourceProvider;

  public PlayerViewModel_Factory(InternalProvider dataSourceProvider,
      ValueProvider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public final Object get() {
    // Argument order must match the PlayerViewModel constructor: repository value first, data
    // source value second.
    return new PlayerViewModel(repositoryProvider.get(), dataSourceProvider.get());
  }
}
