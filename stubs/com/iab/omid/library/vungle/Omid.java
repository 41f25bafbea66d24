// Stand-in for the IAB Open Measurement SDK as bundled in Vungle's SDK (an ad service, not here):
// activation only marks the SDK active; nothing is measured.
package com.iab.omid.library.vungle;

import android.content.Context;

public final class Omid {
    private static boolean active;

    public static boolean isActive() {
        return active;
    }

    public static void activate(Context context) {
        active = context != null;
    }
}
