/*
 * Creates a new UserViewModel on each get() call; the view model's constructor takes no arguments,
 * and each of the three providers is asked for a value first.
 */
package com.obdaza.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;

import app.injection.AuthRepository;
import app.injection.AppComponent;

import app.di3.BindingProvider;

import prefs.SettingsRepository;

import javax.inject.Provider;

public final class UserViewModel_Factory implements BindingProvider {
  public final Provider<AuthRepository> authRepositoryProvider;

  public final Provider<AppComponent> repositoryProvider;

  public final Provider<SettingsRepository> sessionProvider;

  /**
   * Stores the three providers in parameter order: auth repository, app component, then session
   * settings.
   */
  public UserViewModel_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<AppComponent> repositoryProvider, Provider<SettingsRepository> sessionProvider) {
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
