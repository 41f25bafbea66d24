// Stand-in for AppLovin MAX: the shared part of the interstitial and rewarded stand-ins. An ad
// is ready as soon as loadAd is called (no network); onAdLoaded is posted on the main looper.
// showAd posts the display events to the listener set at that time.
package com.applovin.mediation.ads;

import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;

abstract class MaxFullscreenAd {
    final String adUnitId;
    final MaxAd ad;
    MaxAdListener listener;
    private boolean ready;

    MaxFullscreenAd(String adUnitId) {
        this.adUnitId = adUnitId;
        this.ad = new MaxAd() {
            @Override
            public String getAdUnitId() {
                return MaxFullscreenAd.this.adUnitId;
            }

            @Override
            public String getNetworkName() {
                return "AppLovin";
            }
        };
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void loadAd() {
        ready = true;
        post(() -> {
            if (listener != null) {
                listener.onAdLoaded(ad);
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd() {
        if (!ready) {
            return;
        }
        ready = false;
        post(this::deliverShow);
    }

    /** The display events, in the SDK's order. */
    abstract void deliverShow();

    public void destroy() {
        ready = false;
        listener = null;
    }
}
