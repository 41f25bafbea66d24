// Stand-in for Wortise: a rewarded ad; loadAd reports loaded, showAd reports shown, impression,
// completed (with a reward), then dismissed, to the listener set when the event runs. No network;
// callbacks are posted on the main looper.
package com.wortise.ads.rewarded;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.wortise.ads.AdError;
import com.wortise.ads.rewarded.models.Reward;

/**
 * Every load succeeds unless the ad is destroyed, no click or failure is reported, and the reward
 * is a fixed success, "reward", 1. Wortise's own loads, by contrast, can fail through
 * onRewardedFailedToLoad.
 */
public class RewardedAd {
    public interface Listener {
        void onRewardedClicked(RewardedAd ad);

        void onRewardedCompleted(RewardedAd ad, Reward reward);

        void onRewardedDismissed(RewardedAd ad);

        void onRewardedFailedToLoad(RewardedAd ad, AdError error);

        void onRewardedFailedToShow(RewardedAd ad, AdError error);

        void onRewardedImpression(RewardedAd ad);

        void onRewardedLoaded(RewardedAd ad);

        void onRewardedShown(RewardedAd ad);
    }

    private final String adUnitId;
    private boolean available;
    private boolean destroyed;
    private Listener listener;

    public RewardedAd(Context context, String adUnitId) {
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
                listener.onRewardedLoaded(this);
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
                listener.onRewardedShown(this);
                listener.onRewardedImpression(this);
                listener.onRewardedCompleted(this, new Reward(true, "reward", 1));
                listener.onRewardedDismissed(this);
            }
        });
        return true;
    }

    public void destroy() {
        destroyed = true;
        available = false;
    }
}
