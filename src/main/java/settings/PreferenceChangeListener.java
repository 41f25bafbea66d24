package settings;

import android.content.SharedPreferences;

import fq.g_2;

/**
 * Passes changed preference keys to the callback unless c.b() returns true.
 */
public final class PreferenceChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
  public final g_2 callback;

  public PreferenceChangeListener(qq.c_2.b_2 callback) {
    this.callback = callback;
  }

  @Override public final void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
    if (!((qq.c_2.b_2) callback).c.b()) {
      callback.b(key);
    }
  }
}
