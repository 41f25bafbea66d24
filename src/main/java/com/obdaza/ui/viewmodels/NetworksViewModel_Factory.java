package com.obdaza.ui.viewmodels;

import app.di3.BindingProvider;
import app.injection.AppComponent;
import javax.inject.Provider;

/**
 * Provider for NetworksViewModel; each get() builds a new view model from the current values of its providers, in
 * the order of its constructor.
 */
public final class NetworksViewModel_Factory implements BindingProvider {
  public final Provider<AppComponent> repositoryProvider;

  public NetworksViewModel_Factory(Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public final Object get() {
    return new NetworksViewModel(repositoryProvider.get());
  }
}
