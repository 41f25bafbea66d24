/*
 * Dagger members injector for StreamingetailsActivity. It holds seven providers; injectMembers
 * calls get() on each one and writes the result into the matching field. Each injectX method is
 * static and sets exactly one field. The field names pair with the types as the signatures show:
 * for example, remoteConfig receives a MediaRepository and adManager receives a ContentManager.
 */
package com.obdaza.ui.streaming;

import android.content.SharedPreferences;
import androidx.lifecycle.ViewModelProvider;
import app.injection.AuthRepository;
import dagger.MembersInjector;
import javax.inject.Provider;
import prefs.ContentManager;
import prefs.SettingsRepository;
import prefs.UserPrefs;
import repository.MediaRepository;

/**
 * Field injector for StreamingetailsActivity.
 */
public final class StreamingetailsActivity_MembersInjector implements MembersInjector<StreamingetailsActivity> {
  public final Provider<SettingsRepository> settingsManagerProvider;

  public final Provider<UserPrefs> userSessionProvider;

  public final Provider<ContentManager> adManagerProvider;

  public final Provider<AuthRepository> localDataStoreProvider;

  public final Provider<MediaRepository> remoteConfigProvider;

  public final Provider<SharedPreferences> preferencesProvider;

  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * The seven provider types all differ, so passing them in the wrong order fails to compile
   * instead of mixing up fields.
   */
  public StreamingetailsActivity_MembersInjector(Provider<SettingsRepository> settingsManagerProvider, Provider<UserPrefs> userSessionProvider, Provider<ContentManager> adManagerProvider, Provider<AuthRepository> localDataStoreProvider, Provider<MediaRepository> remoteConfigProvider, Provider<SharedPreferences> preferencesProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.settingsManagerProvider = settingsManagerProvider;
    this.userSessionProvider = userSessionProvider;
    this.adManagerProvider = adManagerProvider;
    this.localDataStoreProvider = localDataStoreProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.preferencesProvider = preferencesProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Fields are set in a fixed order. If a provider's get() throws, the fields after it stay unset.
   * Each get() may create a new object or return a shared one, depending on the binding's scope.
   */
  @Override
  public void injectMembers(StreamingetailsActivity instance) {
    injectSettingsManager(instance, settingsManagerProvider.get());
    injectUserSession(instance, userSessionProvider.get());
    injectAdManager(instance, adManagerProvider.get());
    injectLocalDataStore(instance, localDataStoreProvider.get());
    injectRemoteConfig(instance, remoteConfigProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Each injector writes straight into its field, so these fields must be visible from this
   * package.
   */
  public static void injectSettingsManager(StreamingetailsActivity instance, SettingsRepository settingsManager) {
    instance.settingsManager = settingsManager;
  }

  public static void injectUserSession(StreamingetailsActivity instance, UserPrefs userSession) {
    instance.userSession = userSession;
  }

  public static void injectAdManager(StreamingetailsActivity instance, ContentManager adManager) {
    instance.adManager = adManager;
  }

  public static void injectLocalDataStore(StreamingetailsActivity instance, AuthRepository localDataStore) {
    instance.localDataStore = localDataStore;
  }

  public static void injectRemoteConfig(StreamingetailsActivity instance, MediaRepository remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }

  /**
   * The SharedPreferences instance comes from the dependency graph, not from the activity itself.
   */
  public static void injectPreferences(StreamingetailsActivity instance, SharedPreferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectViewModelFactory(StreamingetailsActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
