/*
 * Vungle play callback that starts an episode in EpisodeDetailsActivity once the ad ends. Every
 * other callback, including onError and onAdRewarded, does nothing, so an ad error does not start
 * playback.
 */
package app.ui.listeners;

import com.obdaza.data.model.episode.LatestEpisodes;
import com.obdaza.ui.seriedetails.EpisodeDetailsActivity;
import com.vungle.warren.error.VungleException;

public final class EpisodeVungleListener implements com.vungle.warren.PlayAdCallback {

    public final EpisodeDetailsActivity activity;
    public final LatestEpisodes episode;

    public EpisodeVungleListener(EpisodeDetailsActivity activity, LatestEpisodes episode) {
        this.activity = activity;
        this.episode = episode;
    }

    @Override
    public void onError(String s, VungleException vungleException) {

    }

    @Override
    public void onAdStart(String placementReferenceId) {

    }

    @Override
    public void creativeId(String placementId) {

    }

    @Override
    public void onAdClick(String placementId) {

    }

    @Override
    public void onAdRewarded(String placementReferenceId) {

    }

    @Override
    public void onAdLeftApplication(String placementId) {

    }

    /**
     * Only this three-argument onAdEnd acts; the single-argument overload below is empty, so
     * playback depends on this variant being called.
     */
    @Override
    public void onAdEnd(String placementId, boolean isPreloaded, boolean isPrefetch) {
        int i = EpisodeDetailsActivity.REQUEST_CODE;
        activity.playEpisode(episode);
    }

    @Override
    public void onAdViewed(String placementId) {

    }

    @Override
    public void onAdEnd(String placementId) {

    }
}
