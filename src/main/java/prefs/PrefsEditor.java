/*
 * Holds a SharedPreferences editor that neither constructor sets, so it starts null.
 */
package prefs;

import android.content.SharedPreferences;

public final class PrefsEditor {
    public SharedPreferences.Editor editor;

    public PrefsEditor() {}

    public PrefsEditor(int i) {}
}
