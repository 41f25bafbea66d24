package android.support.v4.media.session;

import android.content.Context;
import android.content.SharedPreferences;

/** Stores a boolean setting under the preference key named by a string resource. */
public final class g_2 {

    public static void e(Context context, int keyRes, SharedPreferences.Editor editor, boolean value) {
        editor.putBoolean(context.getString(keyRes), value);
        editor.apply();
    }
}
