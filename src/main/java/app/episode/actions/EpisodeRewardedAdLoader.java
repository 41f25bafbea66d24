/*
 * Stores the outcome of a rewarded ad load on a RewardedAdHandler's adapter: the loaded ad on
 * success, null on failure, so a failed load never leaves an old ad in place. It is the same field
 * EpisodeInterstitialAdCallback clears after the ad is shown.
 */
package app.episode.actions;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public final class EpisodeRewardedAdLoader extends RewardedAdLoadCallback
{

    public final RewardedAdHandler holder;

    public EpisodeRewardedAdLoader(RewardedAdHandler holder)
    {
        this.holder = holder;
    }

    @Override
    public final void onAdFailedToLoad(@NonNull LoadAdError loadAdError)
    {
        this.holder.adapter.rewardedAd = null;
    }

    @Override
    public final void onAdLoaded(@NonNull RewardedAd rewardedAd)
    {
        this.holder.adapter.rewardedAd = rewardedAd;
    }
}
