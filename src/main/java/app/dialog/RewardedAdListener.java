/*
 * Wortise rewarded-ad listener that does work only when the ad is dismissed. On dismissal it saves
 * the history entry through the handler and loads another ad on the adapter's shared ad instance.
 * Every other callback, including reward completion and load or show failures, is empty, so a
 * failed ad saves nothing.
 */
package app.dialog;

import androidx.annotation.NonNull;

import com.obdaza.data.local.entity.History;
import com.wortise.ads.AdError;
import com.wortise.ads.rewarded.RewardedAd;
import com.wortise.ads.rewarded.models.Reward;

import app.dialog.EpisodeAdapter.StreamActionHandler;

@SuppressWarnings("UnnecessaryLocalVariable")
public final class RewardedAdListener implements RewardedAd.Listener {
    public final StreamActionHandler host;
    public final History history;

    public RewardedAdListener(StreamActionHandler host, History history) {
        this.host = host;
        this.history = history;
    }

    @Override
    public final void onRewardedClicked(@NonNull RewardedAd ad) {}

    @Override
    public final void onRewardedCompleted(@NonNull RewardedAd ad, @NonNull Reward result) {}

    @Override
    public final void onRewardedDismissed(@NonNull RewardedAd ad) {
        StreamActionHandler host = this.host;
        host.saveHistory(this.history);
        EpisodeAdapter adapter = host.adapter;
        // Loading right after dismissal gives the adapter's single ad object a fresh ad for its
        // next show.
        adapter.wortiseAd.loadAd();
    }

    @Override
    public final void onRewardedFailedToLoad(@NonNull RewardedAd ad, @NonNull AdError error) {}

    @Override
    public final void onRewardedFailedToShow(@NonNull RewardedAd ad, @NonNull AdError error) {}

    @Override
    public final void onRewardedImpression(@NonNull RewardedAd ad) {}

    @Override
    public final void onRewardedLoaded(@NonNull RewardedAd view) {}

    @Override
    public final void onRewardedShown(@NonNull RewardedAd view) {}
}
