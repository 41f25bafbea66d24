package app.ui.listeners;

import com.obdaza.data.model.episode.LatestEpisodes;
import com.obdaza.ui.seriedetails.EpisodeDetailsActivity;
import com.vungle.warren.error.VungleException;

/**
 * Vungle listener that plays the episode only from g; all other callbacks, including a, do
 * nothing.
 */
public final class EpisodeVungleListener implements com.vungle.warren.h0_2 {

    public final EpisodeDetailsActivity activity;
    public final LatestEpisodes episode;

    public EpisodeVungleListener(EpisodeDetailsActivity activity, LatestEpisodes episode) {
        this.activity = activity;
        this.episode = episode;
    }

    @Override
    public void a(VungleException vungleException, String s) {

    }

    @Override
    public void b(String placementReferenceId) {

    }

    @Override
    public void c(String placementId) {

    }

    @Override
    public void d(String placementId) {

    }

    @Override
    public void e(String placementReferenceId) {

    }

    @Override
    public void f(String placementId) {

    }

    @Override
    public void g(String placementId, boolean isPreloaded, boolean isPrefetch) {
        int i = EpisodeDetailsActivity.REQUEST_CODE;
        // Plays regardless of placementId or the isPreloaded and isPrefetch flags.
        activity.playEpisode(episode);
    }

    @Override
    public void h(String placementId) {

    }

    @Override
    public void i(String placementId) {

    }
}
