/*
 * Creates a new PlayerViewModel on each get() call, asking both providers for their values at that
 * moment.
 */
package com.obdaza.ui.viewmodels;

import app.injection.AppComponent;

import app.injection.ImageRequestFactory;

import app.di3.BindingProvider;
import ui.plans.InternalProvider;

import javax.inject.Provider;

public final class PlayerViewModel_Factory implements BindingProvider {
  public final Provider<AppComponent> repositoryProvider;

  public final Provider<ImageRequestFactory> dataSourceProvider;

  /**
   * The constructor takes the data-source provider first, yet get() hands the repository value to
   * PlayerViewModel first.
   */
  public PlayerViewModel_Factory(Provider dataSourceProvider,
      Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public final Object get() {
    return new PlayerViewModel(repositoryProvider.get(), dataSourceProvider.get());
  }
}
