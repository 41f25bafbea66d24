/*
 * Holds one Provider per injected BaseActivity field and, in injectMembers, takes a value from
 * each and writes it straight into the activity's public fields. BaseActivity.onCreate starts this
 * through AndroidInjection.inject before super.onCreate, so every field is set before the activity
 * reads it. Each call to injectMembers calls get on every provider again, so whether instances are
 * shared depends on how the bindings are scoped. The static inject methods each set a single field
 * and can be used on their own.
 */
package com.obdaza.ui.base;

import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import androidx.lifecycle.ViewModelProvider;
import app.injection.AuthRepository;
import com.obdaza.ui.receiver.NetworkChangeReceiver;
import dagger.MembersInjector;
import javax.inject.Provider;
import prefs.ContentManager;
import prefs.SettingsRepository;
import prefs.UserPrefs;
import viewmodel.MovieDetailViewModel2;

/**
 * Field names here mirror BaseActivity's fields one to one; renaming a field there means renaming
 * the matching provider and inject method here.
 */
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<AuthRepository> navigationHandlerProvider;

  public final Provider<ContentManager> adsManagerProvider;

  public final Provider<SharedPreferences.Editor> preferencesEditorProvider;

  public final Provider<SharedPreferences> preferencesProvider;

  public final Provider<NetworkChangeReceiver> networkReceiverProvider;

  public final Provider<UserPrefs> purchaseManagerProvider;

  public final Provider<SettingsRepository> remoteConfigProvider;

  /**
   * This provider and the next have the same type, Provider<ApplicationInfo>, so only their
   * position in the constructor tells them apart.
   */
  public final Provider<ApplicationInfo> rootedAppInfoProvider;

  public final Provider<ApplicationInfo> snifferAppInfoProvider;

  public final Provider<MovieDetailViewModel2> viewModelProvider;

  /**
   * The parameter order is fixed by whoever constructs this. Swapping the two ApplicationInfo
   * providers would still compile but would exchange the root and sniffer values.
   */
  public BaseActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<AuthRepository> navigationHandlerProvider, Provider<ContentManager> adsManagerProvider, Provider<SharedPreferences.Editor> preferencesEditorProvider, Provider<SharedPreferences> preferencesProvider, Provider<NetworkChangeReceiver> networkReceiverProvider, Provider<UserPrefs> purchaseManagerProvider, Provider<SettingsRepository> remoteConfigProvider, Provider<ApplicationInfo> rootedAppInfoProvider, Provider<ApplicationInfo> snifferAppInfoProvider, Provider<MovieDetailViewModel2> viewModelProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigationHandlerProvider = navigationHandlerProvider;
    this.adsManagerProvider = adsManagerProvider;
    this.preferencesEditorProvider = preferencesEditorProvider;
    this.preferencesProvider = preferencesProvider;
    this.networkReceiverProvider = networkReceiverProvider;
    this.purchaseManagerProvider = purchaseManagerProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.rootedAppInfoProvider = rootedAppInfoProvider;
    this.snifferAppInfoProvider = snifferAppInfoProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNavigationHandler(instance, navigationHandlerProvider.get());
    injectAdsManager(instance, adsManagerProvider.get());
    injectPreferencesEditor(instance, preferencesEditorProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectNetworkReceiver(instance, networkReceiverProvider.get());
    injectPurchaseManager(instance, purchaseManagerProvider.get());
    injectRemoteConfig(instance, remoteConfigProvider.get());
    injectRootedAppInfo(instance, rootedAppInfoProvider.get());
    injectSnifferAppInfo(instance, snifferAppInfoProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Plain field assignment with no checks; the injected value replaces whatever the field held
   * before.
   */
  public static void injectViewModelFactory(BaseActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectNavigationHandler(BaseActivity instance, AuthRepository navigationHandler) {
    instance.navigationHandler = navigationHandler;
  }

  public static void injectAdsManager(BaseActivity instance, ContentManager adsManager) {
    instance.adsManager = adsManager;
  }

  public static void injectPreferencesEditor(BaseActivity instance, SharedPreferences.Editor preferencesEditor) {
    instance.preferencesEditor = preferencesEditor;
  }

  public static void injectPreferences(BaseActivity instance, SharedPreferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectNetworkReceiver(BaseActivity instance, NetworkChangeReceiver networkReceiver) {
    instance.networkReceiver = networkReceiver;
  }

  public static void injectPurchaseManager(BaseActivity instance, UserPrefs purchaseManager) {
    instance.purchaseManager = purchaseManager;
  }

  public static void injectRemoteConfig(BaseActivity instance, SettingsRepository remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }

  public static void injectRootedAppInfo(BaseActivity instance, ApplicationInfo rootedAppInfo) {
    instance.rootedAppInfo = rootedAppInfo;
  }

  public static void injectSnifferAppInfo(BaseActivity instance, ApplicationInfo snifferAppInfo) {
    instance.snifferAppInfo = snifferAppInfo;
  }

  public static void injectViewModel(BaseActivity instance, MovieDetailViewModel2 viewModel) {
    instance.viewModel = viewModel;
  }
}
