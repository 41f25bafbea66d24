/*
 * Opens the app's default shared preferences once, from the application context, so download
 * settings can be read by key.
 */
package app.downloads;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/** The download manager's stored preferences, read by key (e.g. pref_key_auto_connect). */
public final class DownloadPreferences {
    public final Context context;
    public final SharedPreferences preferences;

    public DownloadPreferences(Context context) {
        // Keeps the application context rather than the caller's, so no activity is held.
        this.context = context.getApplicationContext();
        this.preferences = PreferenceManager.getDefaultSharedPreferences(this.context);
    }
}
