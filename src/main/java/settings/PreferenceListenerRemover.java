/*
 * Unregisters a preference change listener from an AppSettings instance's preferences when run, so
 * the listener's removal can be supplied wherever RxJava expects an Action.
 */
package settings;

import io.reactivex.rxjava3.functions.Action;

public final class PreferenceListenerRemover implements Action {
  public final AppSettings settings;
  public final android.content.SharedPreferences.OnSharedPreferenceChangeListener listener;

  public PreferenceListenerRemover(
      AppSettings settings, PreferenceChangeListener listener
  ) {
    this.settings = settings;
    this.listener = listener;
  }

  @Override public final void run() {
    settings.prefs.unregisterOnSharedPreferenceChangeListener(listener);
  }
}
