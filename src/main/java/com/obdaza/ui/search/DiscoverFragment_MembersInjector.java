/*
 * Assigns the six dependencies of DiscoverFragment from Dagger providers. The constructor only
 * stores the providers. Each call to injectMembers asks every provider for a value once and writes
 * it straight into the fragment's field of the same name. The static inject methods set a single
 * field, so code that already holds a value can assign it without a provider.
 */
package com.obdaza.ui.search;

import androidx.lifecycle.ViewModelProvider;
import app.ads2.MovieListViewModel;
import app.injection.AppComponent;
import dagger.MembersInjector;
import javax.inject.Provider;
import app.episode.actions.GenreMediaAdapter;
import prefs.SettingsManager;
import prefs.SettingsRepository;

/**
 * Field injector for DiscoverFragment.
 */
public final class DiscoverFragment_MembersInjector implements MembersInjector<DiscoverFragment> {
  public final Provider<SettingsManager> settingsProvider;

  public final Provider<AppComponent> styleConfigProvider;

  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<GenreMediaAdapter> styleListenerProvider;

  public final Provider<MovieListViewModel> stateHolderProvider;

  public final Provider<SettingsRepository> userSessionProvider;

  /**
   * No provider is queried here, so nothing is resolved until injectMembers runs.
   */
  public DiscoverFragment_MembersInjector(Provider<SettingsManager> settingsProvider, Provider<AppComponent> styleConfigProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<GenreMediaAdapter> styleListenerProvider, Provider<MovieListViewModel> stateHolderProvider, Provider<SettingsRepository> userSessionProvider) {
    this.settingsProvider = settingsProvider;
    this.styleConfigProvider = styleConfigProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.styleListenerProvider = styleListenerProvider;
    this.stateHolderProvider = stateHolderProvider;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public void injectMembers(DiscoverFragment instance) {
    // The fields are set in this order: settings, styleConfig, viewModelFactory, styleListener,
    // userSession, then stateHolder. This differs from the constructor's parameter order.
    // Injecting the same fragment twice queries every provider again.
    injectSettings(instance, settingsProvider.get());
    injectStyleConfig(instance, styleConfigProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectStyleListener(instance, styleListenerProvider.get());
    injectUserSession(instance, userSessionProvider.get());
    injectStateHolder(instance, stateHolderProvider.get());
  }

  public static void injectSettings(DiscoverFragment instance, SettingsManager settings) {
    // A plain field write, with no null check and no caching.
    instance.settings = settings;
  }

  public static void injectStyleConfig(DiscoverFragment instance, AppComponent styleConfig) {
    instance.styleConfig = styleConfig;
  }

  public static void injectViewModelFactory(DiscoverFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectStyleListener(DiscoverFragment instance, GenreMediaAdapter styleListener) {
    instance.styleListener = styleListener;
  }

  public static void injectUserSession(DiscoverFragment instance, SettingsRepository userSession) {
    instance.userSession = userSession;
  }

  public static void injectStateHolder(DiscoverFragment instance, MovieListViewModel stateHolder) {
    instance.stateHolder = stateHolder;
  }
}
