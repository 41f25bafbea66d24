package app.ui.listeners;

import com.obdaza.data.local.entity.History;
import com.obdaza.data.local.entity.Media;
import com.obdaza.ui.seriedetails.SerieDetailsActivity;
import com.vungle.warren.error.VungleException;
import com.vungle.warren.h0_2;

/**
 * Ad listener bound to one series and its history entry. Only g has a body; every other callback
 * is ignored.
 */
public final class AdPlaybackListener implements h0_2 {
    public final SerieDetailsActivity activity;
    public final History history;
    public final Media media;

    public AdPlaybackListener(SerieDetailsActivity activity, History history, Media media) {
        this.activity = activity;
        this.history = history;
        this.media = media;
    }

    @Override
    public final void a(VungleException exception, String s) {

    }

    @Override
    public final void b(String s) {

    }

    @Override
    public final void c(String s) {

    }

    @Override
    public final void d(String s) {

    }

    @Override
    public final void e(String s) {

    }

    @Override
    public final void f(String s) {

    }

    @Override
    public final void g(String s, boolean b, boolean b2) {
        int i = SerieDetailsActivity.DEFAULT_VALUE;
        // Loads the media sources for the stored history entry and media, so the next playback
        // step waits for this event.
        activity.loadMediaSources(history, media);
    }

    @Override
    public final void h(String s) {

    }

    @Override
    public final void i(String s) {

    }

}
