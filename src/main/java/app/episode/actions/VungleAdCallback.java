/*
 * Waits for a Vungle ad to end, then plays the episode at its position and starts loading the next
 * ad for the placement in settings. Every other callback does nothing.
 */
package app.episode.actions;

import com.obdaza.data.model.episode.LatestEpisodes;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

public final class VungleAdCallback implements com.vungle.warren.PlayAdCallback {
    public final EpisodeAdapter.RewardedAdHandler owner;
    public final LatestEpisodes episode;
    public final int position;

    public VungleAdCallback(EpisodeAdapter.RewardedAdHandler rewardedAdHandler, LatestEpisodes latestEpisodes, int i) {
        this.owner = rewardedAdHandler;
        this.episode = latestEpisodes;
        this.position = i;
    }

    public final void onAdRewarded(String str) {
    }

    public final void onAdLeftApplication(String str) {
    }

    public final void onAdViewed(String str) {
    }

    public final void onAdEnd(String str) {
    }

    public final void onError(String str, VungleException vungleException) {
    }

    public final void onAdStart(String str) {
    }

    public final void creativeId(String str) {
    }

    public final void onAdClick(String str) {
    }

    /**
     * Only this three-argument onAdEnd acts. Its two boolean flags are not read, so playback
     * follows however the ad ended, while the one-argument onAdEnd does nothing.
     */
    public final void onAdEnd(String str, boolean z, boolean z2) {
        // Playback starts before the next ad is requested.
        this.owner.playEpisode(this.episode, this.position);
        // Preloads the next ad
        Vungle.loadAd(this.owner.adapter.settingsRepository.getSettings().getVunglePlacementId(), new VungleLoadCallback());
    }
}
