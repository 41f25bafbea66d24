package com.obdaza.ui.viewmodels;

import app.injection.AppComponent;

import app.di3.BindingProvider;

import inject.ValueProvider;

/**
 * Builds a new SearchViewModel on every get(), reading the repository from its provider each time.
 */
public final class SearchViewModel_Factory implements BindingProvider {
  public final ValueProvider<AppComponent> repositoryProvider;

  public SearchViewModel_Factory(ValueProvider<AppComponent> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public final Object get() {
    return new SearchViewModel(repositoryProvider.get());
  }
}
