/*
 * Reacts to the full-screen showing of the rewarded ad stored on a RewardedAdHandler's adapter. A
 * dismissal clears the field and asks the handler for a fresh ad. A failure to show only clears
 * it, so no new ad is requested.
 */
package app.episode.actions;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class EpisodeInterstitialAdCallback extends FullScreenContentCallback
{
    public final RewardedAdHandler holder;

    public EpisodeInterstitialAdCallback(RewardedAdHandler holder)
    {
        this.holder = holder;
    }

    @Override
    public final void onAdDismissedFullScreenContent()
    {
        this.holder.adapter.rewardedAd = null;
        this.holder.loadRewardedAd();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(@NonNull AdError adError)
    {
        super.onAdFailedToShowFullScreenContent(adError);
        this.holder.adapter.rewardedAd = null;
    }

    @Override
    public final void onAdShowedFullScreenContent() { }
}
