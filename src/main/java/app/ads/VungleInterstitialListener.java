/*
 * Vungle play callback for one media item. When the three-argument onAdEnd fires, it asks
 * MediaSourceController to load the stream, then requests a fresh Vungle load for the configured
 * interstitial placement. That load's result is ignored by VungleReloadCallback. The one-argument
 * onAdEnd, onError and the rest are empty, so a play error loads no stream.
 */
package app.ads;

import com.obdaza.data.local.entity.Media;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

public final class VungleInterstitialListener implements com.vungle.warren.PlayAdCallback {
    public final MediaSourceController.SourceHolder holder;
    public final Media media;

    public VungleInterstitialListener(MediaSourceController.SourceHolder holder, Media media) {
        this.holder = holder;
        this.media = media;
    }

    @Override
    public void onAdStart(String s) {

    }

    @Override
    public void creativeId(String s) {

    }

    @Override
    public void onAdClick(String s) {

    }

    @Override
    public void onAdEnd(String s, boolean b, boolean b1) {
        MediaSourceController.loadStream(this.holder.outer, this.media);
        Vungle.loadAd(this.holder.outer.settingsRepository.getSettings().getVungleInterstitialPlacement(), new VungleReloadCallback());
    }

    @Override
    public void onAdViewed(String s) {

    }

    @Override
    public void onError(String s, VungleException e) {

    }

    @Override
    public void onAdEnd(String s) {

    }

    @Override
    public void onAdRewarded(String s) {

    }

    @Override
    public void onAdLeftApplication(String s) {

    }
}
