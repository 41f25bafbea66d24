package com.obdaza.ui.viewmodels;

import app.injection.AuthRepository;

import app.di3.BindingProvider;

import inject.ValueProvider;

/**
 * Provider for RegisterViewModel; each get() returns a new instance, built with no constructor
 * arguments.
 */
public final class RegisterViewModel_Factory implements BindingProvider {
  public final ValueProvider<AuthRepository> repositoryProvider;

  public RegisterViewModel_Factory(ValueProvider<AuthRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public final Object get() {
    repositoryProvider.get();
    return new RegisterViewModel();
  }
}
