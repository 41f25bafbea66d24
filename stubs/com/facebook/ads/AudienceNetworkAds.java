// Stand-in for Facebook Audience Network: no network; initialization succeeds at once.
package com.facebook.ads;

import android.content.Context;

public final class AudienceNetworkAds {
    /** Called when initialization is done. */
    public interface InitListener {
        void onInitialized(InitResult result);
    }

    /** The outcome of initialization. */
    public interface InitResult {
        boolean isSuccess();

        String getMessage();
    }

    private static boolean initialized;

    private AudienceNetworkAds() {
    }

    public static void initialize(Context context) {
        initialized = true;
    }

    public static boolean isInitialized(Context context) {
        return initialized;
    }
}
