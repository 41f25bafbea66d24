/*
 * Records the result of a rewarded ad load in the ad field of an EpisodeViewHolder's adapter: the
 * ad on success and null on failure. InterstitialAdCallback2 clears that same field again once the
 * ad closes.
 */
package app.episode.actions;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public final class RewardedAdLoader extends RewardedAdLoadCallback
{

    public final EpisodeViewHolder holder;

    public RewardedAdLoader(EpisodeViewHolder holder)
    {
        this.holder = holder;
    }

    @Override
    public final void onAdFailedToLoad(@NonNull LoadAdError loadAdError)
    {
        this.holder.adapter.ad = null;
    }

    @Override
    public final void onAdLoaded(@NonNull RewardedAd rewardedAd)
    {
        this.holder.adapter.ad = rewardedAd;
    }
}
