// Stand-in for Wortise: no network; initialization is done at once.
package com.wortise.ads;

import android.content.Context;

public final class WortiseSdk {
    private static boolean initialized;

    private WortiseSdk() {
    }

    public static void initialize(Context context, String assetKey) {
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
