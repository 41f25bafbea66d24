/*
 * Drives episode playback from a rewarded ad. Nothing happens when the ad is loaded, shown,
 * clicked or completed; only its dismissal acts, so the episode plays after the ad closes whether
 * or not the reward was earned. The series type, episode and index captured at construction decide
 * which playback method of the holder runs.
 */
package app.episode.actions;

import androidx.annotation.NonNull;

import com.obdaza.data.model.episode.LatestEpisodes;
import com.wortise.ads.AdError;
import com.wortise.ads.rewarded.RewardedAd;
import com.wortise.ads.rewarded.models.Reward;

public final class RewardedAdListener
        implements RewardedAd.Listener
{

    public final EpisodeViewHolder holder;
    public final String serieType;
    public final LatestEpisodes episode;
    public final int episodeIndex;

    public RewardedAdListener(EpisodeViewHolder holder, String serieType, LatestEpisodes episode, int episodeIndex)
    {
        this.holder = holder;
        this.serieType = serieType;
        this.episode = episode;
        this.episodeIndex = episodeIndex;
    }

    @Override
    public final void onRewardedClicked(@NonNull RewardedAd ad)
    {
    }

    @Override
    public final void onRewardedCompleted(@NonNull RewardedAd ad, @NonNull Reward reward)
    {
    }

    @Override
    public final void onRewardedDismissed(@NonNull RewardedAd ad)
    {

        EpisodeViewHolder episodeViewHolder = this.holder;
        // The next ad is requested before playback starts, so one can be ready for the following
        // episode.
        episodeViewHolder.adapter.wortiseRewardedAd.loadAd();

        // Only the exact, case-sensitive string "serie" selects series playback. Any other value
        // plays it as an anime, and a null type throws.
        if (this.serieType.equals("serie"))
        {
            episodeViewHolder.playSerieEpisode(this.episode, this.episodeIndex);
        }
        else
        {
            episodeViewHolder.playAnimeEpisode(this.episode);
        }
    }

    @Override
    public final void onRewardedFailedToLoad(@NonNull RewardedAd ad, @NonNull AdError error)
    {

    }

    @Override
    public final void onRewardedFailedToShow(@NonNull RewardedAd ad, @NonNull AdError error)
    {

    }

    @Override
    public final void onRewardedImpression(@NonNull RewardedAd ad)
    {

    }

    @Override
    public final void onRewardedLoaded(@NonNull RewardedAd ad)
    {

    }

    @Override
    public final void onRewardedShown(@NonNull RewardedAd ad)
    {

    }
}
