/*
 * Handles the full-screen lifecycle of the ad stored in an EpisodeViewHolder's adapter field ad,
 * the field RewardedAdLoader fills. Dismissal clears it and requests another through the holder; a
 * failure to show clears it without requesting one.
 */
package app.episode.actions;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class InterstitialAdCallback2 extends FullScreenContentCallback
{
    public final EpisodeViewHolder holder;

    public InterstitialAdCallback2(EpisodeViewHolder holder)
    {
        this.holder = holder;
    }

    @Override
    public final void onAdDismissedFullScreenContent()
    {
        this.holder.adapter.ad = null;
        this.holder.loadRewardedAd();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(@NonNull AdError adError)
    {
        super.onAdFailedToShowFullScreenContent(adError);
        this.holder.adapter.ad = null;
    }

    @Override
    public final void onAdShowedFullScreenContent() { }
}
