// Stand-in for Appodeal: no network. initialize reports success; the ad types are cached at
// once, so setting callbacks reports the ad loaded; show reports shown, (for rewarded video)
// finished, then closed; a banner view shown gets a plain child view. Every callback is posted on the main looper and goes to the callbacks
// set when it runs (the app may set them right after asking to show).
package com.appodeal.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.appodeal.ads.initializing.ApdInitializationCallback;
import com.appodeal.ads.initializing.ApdInitializationError;

import java.util.Collections;

public final class Appodeal {
    public static final int NONE = 0;
    public static final int INTERSTITIAL = 3;
    public static final int BANNER = 4;
    public static final int BANNER_BOTTOM = 8;
    public static final int BANNER_TOP = 16;
    public static final int BANNER_VIEW = 64;
    public static final int REWARDED_VIDEO = 128;

    private static InterstitialCallbacks interstitialCallbacks;
    private static RewardedVideoCallbacks rewardedVideoCallbacks;
    private static int bannerViewId;

    private Appodeal() {
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public static void initialize(Context context, String appKey, int adTypes) {
        initialize(context, appKey, adTypes, null);
    }

    public static void initialize(Context context, String appKey, int adTypes,
                                  ApdInitializationCallback callback) {
        if (callback != null) {
            post(() -> callback.onInitializationFinished(
                    Collections.<ApdInitializationError>emptyList()));
        }
    }

    public static void setInterstitialCallbacks(InterstitialCallbacks callbacks) {
        interstitialCallbacks = callbacks;
        post(() -> {
            if (interstitialCallbacks == callbacks && callbacks != null) {
                callbacks.onInterstitialLoaded(false);
            }
        });
    }

    public static void setRewardedVideoCallbacks(RewardedVideoCallbacks callbacks) {
        rewardedVideoCallbacks = callbacks;
        post(() -> {
            if (rewardedVideoCallbacks == callbacks && callbacks != null) {
                callbacks.onRewardedVideoLoaded(false);
            }
        });
    }

    /**
     * Always true for any ad type here, while the real SDK answers by whether an ad of that type
     * is cached.
     */
    public static boolean isLoaded(int adTypes) {
        return true;
    }

    public static void setBannerViewId(int id) {
        bannerViewId = id;
    }

    public static boolean show(Activity activity, int adTypes) {
        if ((adTypes & BANNER_VIEW) != 0) {
            android.view.ViewGroup banner = activity.findViewById(bannerViewId);
            if (banner == null) return false;
            banner.removeAllViews();
            banner.addView(new android.view.View(activity), new android.view.ViewGroup.LayoutParams(-1,
                    (int) (50 * activity.getResources().getDisplayMetrics().density)));
            return true;
        }
        if ((adTypes & REWARDED_VIDEO) != 0) {
            post(() -> {
                RewardedVideoCallbacks callbacks = rewardedVideoCallbacks;
                if (callbacks != null) {
                    callbacks.onRewardedVideoShown();
                    callbacks.onRewardedVideoFinished(1, "reward");
                    callbacks.onRewardedVideoClosed(true);
                }
            });
            return true;
        }
        if ((adTypes & INTERSTITIAL) != 0) {
            post(() -> {
                InterstitialCallbacks callbacks = interstitialCallbacks;
                if (callbacks != null) {
                    callbacks.onInterstitialShown();
                    callbacks.onInterstitialClosed();
                }
            });
            return true;
        }
        return false;
    }

    /**
     * Does nothing in this stub; the real SDK releases the ads of the given types.
     */
    public static void destroy(int adTypes) {
    }
}
