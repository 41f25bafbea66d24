/*
 * Receives ad playback callbacks for a series details screen and, once an ad finishes, starts
 * loading the media sources for the history entry and media it was built with. Every other
 * callback is left empty, so errors, clicks, rewards and the single-argument end event cause no
 * action.
 */
package app.ui.listeners;

import com.obdaza.data.local.entity.History;
import com.obdaza.data.local.entity.Media;
import com.obdaza.ui.seriedetails.SerieDetailsActivity;
import com.vungle.warren.error.VungleException;
import com.vungle.warren.PlayAdCallback;

public final class AdPlaybackListener implements PlayAdCallback {
    public final SerieDetailsActivity activity;
    public final History history;
    public final Media media;

    public AdPlaybackListener(SerieDetailsActivity activity, History history, Media media) {
        this.activity = activity;
        this.history = history;
        this.media = media;
    }

    @Override
    public final void onError(String s, VungleException exception) {

    }

    @Override
    public final void onAdStart(String s) {

    }

    @Override
    public final void creativeId(String s) {

    }

    @Override
    public final void onAdClick(String s) {

    }

    @Override
    public final void onAdRewarded(String s) {

    }

    @Override
    public final void onAdLeftApplication(String s) {

    }

    /**
     * Only this three-argument end event continues the flow; loadMediaSources runs whatever the
     * two flags hold.
     */
    @Override
    public final void onAdEnd(String s, boolean b, boolean b2) {
        int i = SerieDetailsActivity.DEFAULT_VALUE;
        activity.loadMediaSources(history, media);
    }

    @Override
    public final void onAdViewed(String s) {

    }

    @Override
    public final void onAdEnd(String s) {

    }

}
