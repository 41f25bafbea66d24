// Stand-in for Vungle SDK's remote logger (an ad service, not here): errors go to logcat.
package com.vungle.warren;

import android.util.Log;

public final class VungleLogger {
    public static void c(String where, String message) {
        Log.e("VungleLogger", where + ": " + message);
    }
}
