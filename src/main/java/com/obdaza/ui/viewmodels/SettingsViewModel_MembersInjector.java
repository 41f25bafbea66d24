/*
 * Writes one value from its provider into sessionManager each time injectMembers is called,
 * replacing whatever the field held.
 */
package com.obdaza.ui.viewmodels;

import dagger.MembersInjector;
import javax.inject.Provider;
import prefs.SettingsRepository;

/**
 * Sets SettingsViewModel's injected sessionManager; SettingsViewModel_Factory assigns it directly
 * the same way after construction.
 */
public final class SettingsViewModel_MembersInjector implements MembersInjector<SettingsViewModel> {
  public final Provider<SettingsRepository> sessionManagerProvider;

  public SettingsViewModel_MembersInjector(Provider<SettingsRepository> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public void injectMembers(SettingsViewModel instance) {
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  /**
   * Static so the field can be set without an injector instance; a null argument leaves
   * sessionManager null, and loadConfig then uses settingsRepository's manager.
   */
  public static void injectSessionManager(SettingsViewModel instance, SettingsRepository sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
