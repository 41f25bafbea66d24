/*
 * Stores the outcome of a rewarded ad load on the series details activity. A loaded ad replaces
 * rewardedAdGms, and a failed load sets the field to null, so it never keeps an older ad after a
 * failed attempt.
 */
package app.ui.listeners;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.obdaza.ui.seriedetails.SerieDetailsActivity;

public final class RewardedAdLoadCallback2 extends RewardedAdLoadCallback {

    public final SerieDetailsActivity activity;

    public RewardedAdLoadCallback2(SerieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(@NonNull LoadAdError adError) {
        activity.rewardedAdGms = null;
    }

    @Override
    public final void onAdLoaded(@NonNull RewardedAd rewardedAd) {
        activity.rewardedAdGms = rewardedAd;
    }
}
