/*
 * Keeps the interstitial state for the reels feed: a scroll counter, the time of the last ad, and
 * one preloaded ad per provider. The constructor decides once whether each provider is used and
 * starts preloading. The loads fill admobInterstitial and unityLoaded asynchronously. onAdFinished
 * records the time and preloads the next ads. After release, AdMob loads return early because the
 * activity is null.
 */
package com.obdaza.ui.reels;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

import java.util.Random;

/**
 * Interstitials between reels. ReelScrollTask counts scrolls here and shows an AdMob or Unity
 * interstitial once config allows; the shown ad reports back through ReelsAdManager$4 / $6.
 */
public final class ReelsAdManager {
    public final AdsConfig config;
    public Activity activity;
    public final Random random = new Random();
    /**
     * Nothing in this class changes this counter; callers read and write it.
     */
    public int scrollCount;
    /**
     * 0 means no ad has finished yet, which isCooldownOver treats as over.
     */
    public long lastAdTime;
    public boolean admobInitialized;
    public InterstitialAd admobInterstitial;
    public boolean unityInitialized;
    public boolean unityLoaded;

    public ReelsAdManager(Activity activity, AdsConfig config) {
        this.activity = activity;
        this.config = config;
        // Set from the config alone; no AdMob initialization is done here.
        this.admobInitialized = config.isAdmobEnabled();
        // Unity is used only if its SDK was already initialized when this manager was built. This
        // is not checked again later.
        this.unityInitialized = config.isUnityEnabled() && UnityAds.isInitialized();
        if (admobInitialized) {
            loadAdmobInterstitial();
        }
        if (unityInitialized) {
            loadUnityInterstitial();
        }
    }

    /** True once cooldownMs has passed since the last ad (or no ad was shown yet). */
    public boolean isCooldownOver() {
        // Example: with cooldownMs 30000 and the last ad at 100000, a check at 125000 gives 25000,
        // so false; a check at 130000 gives true.
        return lastAdTime == 0 || System.currentTimeMillis() - lastAdTime >= config.cooldownMs;
    }

    public void loadAdmobInterstitial() {
        if (activity == null || config.admobUnitId == null) {
            return;
        }
        InterstitialAd.load(activity, config.admobUnitId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                // The loaded ad is kept until it is shown. A failed load leaves null, so no AdMob
                // ad is available.
                admobInterstitial = ad;
                Log.d("ReelsAdManager", "AdMob interstitial cargado");
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                admobInterstitial = null;
                Log.w("ReelsAdManager", "AdMob no cargó: " + error);
            }
        });
    }

    public void loadUnityInterstitial() {
        // Reset before loading, so no ad counts as ready until this load succeeds.
        unityLoaded = false;
        UnityAds.load(config.unityPlacementId, new IUnityAdsLoadListener() {
            @Override
            public void onUnityAdsAdLoaded(String placementId) {
                unityLoaded = true;
            }

            @Override
            public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
                unityLoaded = false;
                Log.w("ReelsAdManager", "Unity no cargó: " + message);
            }
        });
    }

    /** Records that an ad was shown and closed: the cooldown starts, the next ones are loaded. */
    void onAdFinished() {
        // The time is recorded when the ad closes, so the cooldown counts from the end of the ad,
        // not its start.
        lastAdTime = System.currentTimeMillis();
        if (config.isAdmobEnabled() && admobInitialized) {
            admobInterstitial = null;
            loadAdmobInterstitial();
        }
        if (config.isUnityEnabled() && unityInitialized) {
            loadUnityInterstitial();
        }
    }

    /**
     * Only AdMob state and the activity are dropped. The Unity flags are left as they are.
     */
    public void release() {
        activity = null;
        admobInterstitial = null;
    }
}
