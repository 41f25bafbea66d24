package app.ads;

import com.obdaza.data.local.entity.Media;
import com.vungle.warren.error.VungleException;

/**
 * Only g starts live TV playback for media. Every other callback does nothing, including the error
 * callback a, so an error never starts playback.
 */
public final class VungleAdListener implements com.vungle.warren.h0_2 {
    public final LiveTvAdapter.LiveTvViewHolder owner;
    public final Media media;

    public VungleAdListener(LiveTvAdapter.LiveTvViewHolder liveTvViewHolder, Media media) {
        this.owner = liveTvViewHolder;
        this.media = media;
    }

    @Override
    public void g(String placementId, boolean isComplete, boolean isVideoComplete) {
        LiveTvAdapter.startPlayback(owner.outer, media);
    }

    @Override
    public void f(String placementId) {
    }

    @Override
    public void e(String placementId) {
    }

    @Override
    public void i(String placementId) {
    }

    @Override
    public void c(String placementId) {
    }

    @Override
    public void b(String placementId) {
    }

    @Override
    public void h(String placementId) {
    }

    @Override
    public void a(VungleException vungleException, String placementId) {
    }

    @Override
    public void d(String placementId) {
    }
}
