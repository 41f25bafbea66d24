package app.ads.callbacks;

import android.content.Context;

/**
 * The ad-callbacks feature: its application context is set by EasyPlexApp at start when the
 * server's settings turn the feature on (adsCallbacksEnabled == 1); null while it is off.
 */
public final class AdsCallbacks {

    public static Context context;
}
