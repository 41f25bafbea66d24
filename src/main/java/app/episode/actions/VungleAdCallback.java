package app.episode.actions;

import com.obdaza.data.model.episode.LatestEpisodes;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

/**
 * Vungle callback for one list episode. Only g acts; every other callback is ignored.
 */
public final class VungleAdCallback implements com.vungle.warren.h0_2 {
    public final EpisodeAdapter.RewardedAdHandler owner;
    public final LatestEpisodes episode;
    public final int position;

    public VungleAdCallback(EpisodeAdapter.RewardedAdHandler rewardedAdHandler, LatestEpisodes latestEpisodes, int i) {
        this.owner = rewardedAdHandler;
        this.episode = latestEpisodes;
        this.position = i;
    }

    public final void e(String str) {
    }

    public final void f(String str) {
    }

    public final void h(String str) {
    }

    public final void i(String str) {
    }

    /**
     * Errors are ignored, so the episode plays only through g.
     */
    public final void a(VungleException vungleException, String str) {
    }

    public final void b(String str) {
    }

    public final void c(String str) {
    }

    public final void d(String str) {
    }

    /**
     * Plays the episode at its stored position, then loads another ad for the placement in current
     * settings. The two boolean flags are not read.
     */
    public final void g(String str, boolean z, boolean z2) {
        this.owner.playEpisode(this.episode, this.position);
        // Preloads the next ad
        Vungle.loadAd(this.owner.adapter.settingsRepository.getSettings().getVunglePlacementId(), new VungleLoadCallback());
    }
}
