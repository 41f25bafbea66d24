/*
 * Vungle play callback for a live TV row: when the ad ends it starts playback of the stored media
 * through LiveTvAdapter's static startPlayback on the row's adapter. Every other event, including
 * errors, is ignored.
 */
package app.ads;

import com.obdaza.data.local.entity.Media;
import com.vungle.warren.error.VungleException;

public final class VungleAdListener implements com.vungle.warren.PlayAdCallback {
    public final LiveTvAdapter.LiveTvViewHolder owner;
    public final Media media;

    public VungleAdListener(LiveTvAdapter.LiveTvViewHolder liveTvViewHolder, Media media) {
        this.owner = liveTvViewHolder;
        this.media = media;
    }

    @Override
    public void onAdEnd(String placementId, boolean isComplete, boolean isVideoComplete) {
        // Only this three-argument onAdEnd starts playback, and it does so whether or not the ad
        // or its video completed; the one-argument onAdEnd below does nothing.
        LiveTvAdapter.startPlayback(owner.adapter, media);
    }

    @Override
    public void onAdLeftApplication(String placementId) {
    }

    @Override
    public void onAdRewarded(String placementId) {
    }

    @Override
    public void onAdEnd(String placementId) {
    }

    @Override
    public void creativeId(String placementId) {
    }

    @Override
    public void onAdStart(String placementId) {
    }

    @Override
    public void onAdViewed(String placementId) {
    }

    @Override
    public void onError(String placementId, VungleException vungleException) {
    }

    @Override
    public void onAdClick(String placementId) {
    }
}
