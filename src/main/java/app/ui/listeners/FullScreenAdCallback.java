/*
 * Keeps the controller's full-screen ad slot in step with the ad. After the user closes the ad,
 * the slot is cleared and a new ad is requested. After a failed show, the slot is only cleared, so
 * no reload follows a failure.
 */
package app.ui.listeners;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class FullScreenAdCallback extends FullScreenContentCallback {
    public final AdPlaybackController.DetailViewHolder parent;

    public FullScreenAdCallback(AdPlaybackController.DetailViewHolder parent) {
        this.parent = parent;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        parent.controller.fullScreenAd = null;
        parent.controller.reloadAd();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError error) {
        super.onAdFailedToShowFullScreenContent(error);
        parent.controller.fullScreenAd = null;
    }

    @Override
    public final void onAdShowedFullScreenContent() {

    }
}
