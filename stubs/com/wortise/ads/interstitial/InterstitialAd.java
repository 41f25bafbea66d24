// Stand-in for Wortise: an interstitial; loadAd reports loaded, showAd reports shown,
// impression, then dismissed, to the listener set when the event runs. No network; callbacks are
// posted on the main looper.
package com.wortise.ads.interstitial;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.wortise.ads.AdError;

/**
 * Every load succeeds unless the ad is destroyed, and no click or failure is ever reported, unlike
 * Wortise, whose loads can fail through onInterstitialFailedToLoad.
 */
public class InterstitialAd {
    public interface Listener {
        void onInterstitialClicked(InterstitialAd ad);

        void onInterstitialDismissed(InterstitialAd ad);

        void onInterstitialFailedToLoad(InterstitialAd ad, AdError error);

        void onInterstitialFailedToShow(InterstitialAd ad, AdError error);

        void onInterstitialImpression(InterstitialAd ad);

        void onInterstitialLoaded(InterstitialAd ad);

        void onInterstitialShown(InterstitialAd ad);
    }

    private final String adUnitId;
    private boolean available;
    private boolean destroyed;
    private Listener listener;

    public InterstitialAd(Context context, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public Listener getListener() {
        return listener;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public boolean isAvailable() {
        return available && !destroyed;
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    public void loadAd() {
        if (destroyed) {
            return;
        }
        available = true;
        post(() -> {
            if (listener != null) {
                listener.onInterstitialLoaded(this);
            }
        });
    }

    public boolean showAd() {
        if (!isAvailable()) {
            return false;
        }
        available = false;
        post(() -> {
            if (listener != null) {
                listener.onInterstitialShown(this);
                listener.onInterstitialImpression(this);
                listener.onInterstitialDismissed(this);
            }
        });
        return true;
    }

    public void destroy() {
        destroyed = true;
        available = false;
    }
}
