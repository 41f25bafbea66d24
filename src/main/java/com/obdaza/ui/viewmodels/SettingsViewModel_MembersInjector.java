package com.obdaza.ui.viewmodels;

import injector.Injector;

/**
 * Declares no members to inject; SettingsViewModel_Factory assigns sessionManager directly.
 */
public final class SettingsViewModel_MembersInjector implements Injector<SettingsViewModel> {}
