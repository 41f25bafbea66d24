package com.obdaza.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;

import app.injection.AuthRepository;
import app.injection.AppComponent;

import app.di3.BindingProvider;

import prefs.SettingsRepository;

import inject.ValueProvider;

/**
 * Provider for UserViewModel. get() reads the auth, repository and session providers in that
 * order, then returns a new UserViewModel.
 */
public final class UserViewModel_Factory implements BindingProvider {
  public final ValueProvider<AuthRepository> authRepositoryProvider;

  public final ValueProvider<AppComponent> repositoryProvider;

  public final ValueProvider<SettingsRepository> sessionProvider;

  public UserViewModel_Factory(ValueProvider<AuthRepository> authRepositoryProvider,
      ValueProvider<AppComponent> repositoryProvider, ValueProvider<SettingsRepository> sessionProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public final Object get() {
    authRepositoryProvider.get();
    repositoryProvider.get();
    sessionProvider.get();
    UserViewModel instance = new UserViewModel();
    new MutableLiveData<>();
    return instance;
  }
}
