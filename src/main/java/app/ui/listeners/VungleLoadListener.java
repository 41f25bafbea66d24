package app.ui.listeners;

import app.ui.listeners.AdPlaybackController.DetailViewHolder;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;
import stream.MediaItem2;

/**
 * Vungle listener whose only active callback is g; every other callback does nothing, so errors
 * and other events start no playback.
 */
public final class VungleLoadListener implements com.vungle.warren.h0_2 {

    public final boolean rewarded;
    public final DetailViewHolder host;
    public final MediaItem2 stream;
    public final int position;

    public VungleLoadListener(DetailViewHolder host, boolean rewarded, MediaItem2 stream, int position) {
        this.host = host;
        this.rewarded = rewarded;
        this.stream = stream;
        this.position = position;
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

    /**
     * Requests another ad for the configured placement, then starts the stream at once without
     * waiting for that load to finish.
     */
    @Override
    public void g(String placementId, boolean isPreloaded, boolean isPrefetch) {
        DetailViewHolder holder = host;
        Vungle.loadAd(holder.outer.settingsRepository.getSettings().getVunglePlacementId(), new com.vungle.warren.b0_2() {
            @Override
            public void a(VungleException vungleException, String s) {

            }

            @Override
            public void c(String placementReferenceId) {

            }
        });
        // rewarded selects the holder's startStream with position; otherwise startStreamDirect
        // plays the stream with no position.
        if (rewarded)
            holder.startStream(stream, position);
        else
            AdPlaybackController.startStreamDirect(holder.outer, stream);
    }

    @Override
    public void h(String placementId) {

    }

    @Override
    public void i(String placementId) {

    }
}
