// Stand-in for Vungle (Vungle SDK 6): no network; init reports success, loadAd reports the
// placement loaded and playAd reports start, viewed, rewarded and end, each posted on the main
// looper; the placements played are kept for tests to read.
package com.vungle.warren;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class Vungle {
    private static boolean initialized;
    /** The placements played, in order (what a user would have seen). */
    public static final java.util.List<String> shown = new java.util.ArrayList<>();
    /** The app's context, kept by init for the views the SDK makes (banners). */
    static Context appContext;

    private Vungle() {
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static void init(String appId, Context context, InitCallback callback) {
        initialized = true;
        appContext = context.getApplicationContext();
        if (callback != null) {
            post(callback::onSuccess);
        }
    }

    public static boolean canPlayAd(String placementId) {
        return initialized;
    }

    public static void loadAd(String placementId, LoadAdCallback callback) {
        loadAd(placementId, null, callback);
    }

    public static void loadAd(String placementId, AdConfig adConfig, LoadAdCallback callback) {
        if (callback != null) {
            post(() -> callback.onAdLoad(placementId));
        }
    }

    /** Start, viewed, rewarded, then the end events (completed, not clicked). */
    public static void playAd(String placementId, AdConfig adConfig, PlayAdCallback callback) {
        shown.add(placementId);
        if (callback == null) {
            return;
        }
        post(() -> {
            callback.onAdStart(placementId);
            callback.onAdViewed(placementId);
            callback.onAdRewarded(placementId);
            callback.onAdEnd(placementId, true, false);
            callback.onAdEnd(placementId);
        });
    }
}
