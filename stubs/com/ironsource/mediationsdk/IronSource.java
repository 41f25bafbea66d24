// Stand-in for IronSource (LevelPlay): no network; loads report ready/available and shows report
// opened, the reward (rewarded video) and closed, each posted on the main looper to the listener
// set when the event runs (the app may set it right after asking to show).
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;

public final class IronSource {
    public enum AD_UNIT {
        REWARDED_VIDEO, INTERSTITIAL, OFFERWALL, BANNER, NATIVE_AD
    }

    private static final AdInfo AD_INFO = new AdInfo("ironSource");

    private static LevelPlayInterstitialListener interstitialListener;
    private static LevelPlayRewardedVideoListener rewardedVideoListener;
    private static boolean interstitialReady;

    private IronSource() {
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public static void init(Context context, String appKey, AD_UNIT... adUnits) {
    }

    public static void onResume(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }

    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
        return new IronSourceBannerLayout(activity, size);
    }

    /** The banner loads at once: its view shows in the layout. */
    public static void loadBanner(IronSourceBannerLayout banner, String placementName) {
        banner.showLoaded();
    }

    public static void setLevelPlayInterstitialListener(LevelPlayInterstitialListener listener) {
        interstitialListener = listener;
    }

    /** Rewarded videos are always available here, so setting a listener announces one. */
    public static void setLevelPlayRewardedVideoListener(LevelPlayRewardedVideoListener listener) {
        rewardedVideoListener = listener;
        loadRewardedVideo();
    }

    public static void loadInterstitial() {
        interstitialReady = true;
        post(() -> {
            if (interstitialListener != null) {
                interstitialListener.onAdReady(AD_INFO);
            }
        });
    }

    public static boolean isInterstitialReady() {
        return interstitialReady;
    }

    public static void showInterstitial() {
        showInterstitial("DefaultInterstitial");
    }

    /** Opened, show succeeded, then closed. */
    public static void showInterstitial(String placementName) {
        interstitialReady = false;
        post(() -> {
            LevelPlayInterstitialListener listener = interstitialListener;
            if (listener != null) {
                listener.onAdOpened(AD_INFO);
                listener.onAdShowSucceeded(AD_INFO);
                listener.onAdClosed(AD_INFO);
            }
        });
    }

    public static void loadRewardedVideo() {
        post(() -> {
            if (rewardedVideoListener != null) {
                rewardedVideoListener.onAdAvailable(AD_INFO);
            }
        });
    }

    public static boolean isRewardedVideoAvailable() {
        return true;
    }

    public static void showRewardedVideo() {
        showRewardedVideo("DefaultRewardedVideo");
    }

    /** Opened, rewarded, then closed. */
    public static void showRewardedVideo(String placementName) {
        post(() -> {
            LevelPlayRewardedVideoListener listener = rewardedVideoListener;
            if (listener != null) {
                listener.onAdOpened(AD_INFO);
                listener.onAdRewarded(new Placement(placementName, "reward", 1), AD_INFO);
                listener.onAdClosed(AD_INFO);
            }
        });
    }
}
