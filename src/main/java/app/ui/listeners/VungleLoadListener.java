/*
 * Vungle play callback that, when an ad ends, requests the next ad for the configured placement
 * and then either plays the stream item or starts its download. Only the three-argument onAdEnd
 * acts; errors and all other events are ignored.
 */
package app.ui.listeners;

import app.ui.listeners.AdPlaybackController.DetailViewHolder;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;
import episodes.MediaItem2;

public final class VungleLoadListener implements com.vungle.warren.PlayAdCallback {

    /**
     * True plays the item at position in the holder; false downloads it through the holder's outer
     * controller.
     */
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

    @Override
    public void onAdEnd(String placementId, boolean isPreloaded, boolean isPrefetch) {
        DetailViewHolder holder = host;
        // The inline callback ignores the load outcome, so a failed load does not stop the
        // playback or download below.
        Vungle.loadAd(holder.outer.settingsRepository.getSettings().getVunglePlacementId(), new com.vungle.warren.LoadAdCallback() {
            @Override
            public void onError(String s, VungleException vungleException) {

            }

            @Override
            public void onAdLoad(String placementReferenceId) {

            }
        });
        if (rewarded)
            holder.playItem(stream, position);
        else
            AdPlaybackController.startDownload(holder.outer, stream);
    }

    @Override
    public void onAdViewed(String placementId) {

    }

    @Override
    public void onAdEnd(String placementId) {

    }
}
