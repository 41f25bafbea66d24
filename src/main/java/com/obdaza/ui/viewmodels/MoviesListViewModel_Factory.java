/*
 * Lets the dependency graph create a MoviesListViewModel on demand. The constructor stores ten
 * providers, and each get() asks every provider once, in parameter order, and returns a new view
 * model.
 */
package com.obdaza.ui.viewmodels;

import android.content.SharedPreferences;
import app.di3.BindingProvider;
import app.injection.AppComponent;
import javax.inject.Provider;
import prefs.ContentManager;
import prefs.DeviceInfoPrefs;
import prefs.SettingsRepository;
import prefs.UserPrefs;

/**
 * Provider for MoviesListViewModel; each get() builds a new view model from the current values of its providers, in
 * the order of its constructor.
 * AppComponent passes four of its scoped bindings twice, so both parameters of such a pair get
 * the same instance.
 */
public final class MoviesListViewModel_Factory implements BindingProvider {
  public final Provider<AppComponent> repositoryProvider;

  public final Provider<UserPrefs> userPrefsProvider;

  public final Provider<DeviceInfoPrefs> deviceInfoPrefsProvider;

  public final Provider<SharedPreferences> preferencesProvider;

  public final Provider<SettingsRepository> sessionProvider;

  /**
   * The second* fields come after the first four and hold the duplicate bindings, matching the
   * view model's userPrefs2, settings2, preferences2 and deviceInfoPrefs2 parameters.
   */
  public final Provider<UserPrefs> secondUserPrefsProvider;

  public final Provider<SettingsRepository> secondSessionProvider;

  public final Provider<SharedPreferences> secondPreferencesProvider;

  public final Provider<ContentManager> contentManagerProvider;

  public final Provider<DeviceInfoPrefs> secondDeviceInfoPrefsProvider;

  /**
   * The parameters are raw Provider, so a provider passed in the wrong slot still compiles and
   * fails only with a ClassCastException when get() runs.
   */
  public MoviesListViewModel_Factory(Provider repositoryProvider, Provider userPrefsProvider, Provider deviceInfoPrefsProvider, Provider preferencesProvider, Provider sessionProvider, Provider secondUserPrefsProvider, Provider secondSessionProvider, Provider secondPreferencesProvider, Provider contentManagerProvider, Provider secondDeviceInfoPrefsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userPrefsProvider = userPrefsProvider;
    this.deviceInfoPrefsProvider = deviceInfoPrefsProvider;
    this.preferencesProvider = preferencesProvider;
    this.sessionProvider = sessionProvider;
    this.secondUserPrefsProvider = secondUserPrefsProvider;
    this.secondSessionProvider = secondSessionProvider;
    this.secondPreferencesProvider = secondPreferencesProvider;
    this.contentManagerProvider = contentManagerProvider;
    this.secondDeviceInfoPrefsProvider = secondDeviceInfoPrefsProvider;
  }

  @Override
  public final Object get() {
    // The argument order must match the view model's constructor exactly. Two providers of the
    // same type, such as sessionProvider and secondSessionProvider, could be swapped without any
    // compile error. The new view model reads the history and the stored notifications as soon as
    // it is built.
    return new MoviesListViewModel(repositoryProvider.get(), userPrefsProvider.get(), deviceInfoPrefsProvider.get(), preferencesProvider.get(), sessionProvider.get(), secondUserPrefsProvider.get(), secondSessionProvider.get(), secondPreferencesProvider.get(), contentManagerProvider.get(), secondDeviceInfoPrefsProvider.get());
  }
}
