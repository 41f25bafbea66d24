/*
 * Creates a new SearchViewModel on each get() call from the repository provider's current value,
 * which the view model keeps under two field names.
 */
package com.obdaza.ui.viewmodels;

import app.injection.AppComponent;

import app.di3.BindingProvider;

import javax.inject.Provider;

public final class SearchViewModel_Factory implements BindingProvider {
  public final Provider<AppComponent> repositoryProvider;

  public SearchViewModel_Factory(Provider<AppComponent> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public final Object get() {
    return new SearchViewModel(repositoryProvider.get());
  }
}
