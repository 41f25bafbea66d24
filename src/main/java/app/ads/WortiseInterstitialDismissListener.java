/*
 * Wortise interstitial listener for one media item that shows the ad when it loads. On dismissal,
 * it delivers the media through SourceHolder.deliver and loads the same ad object again. The
 * dismissed flag links the two callbacks: loads before the first dismissal are shown, and loads
 * after it are not.
 */
package app.ads;

import androidx.annotation.NonNull;

import com.obdaza.data.local.entity.Media;
import com.wortise.ads.AdError;
import com.wortise.ads.interstitial.InterstitialAd;

public final class WortiseInterstitialDismissListener implements InterstitialAd.Listener {
    public final MediaSourceController.SourceHolder holder;
    public final Media media;
    public final InterstitialAd ad;
    /**
     * False until the first dismissal and never reset, so once it is true this listener shows no
     * later load.
     */
    private boolean dismissed;
    public WortiseInterstitialDismissListener(MediaSourceController.SourceHolder holder, Media media, InterstitialAd interstitialAd){
        this.holder = holder;
        this.media = media;
        this.ad = interstitialAd;
    }

    @Override
    public void onInterstitialDismissed(@NonNull InterstitialAd interstitialAd) {
        dismissed = true;
        MediaSourceController.SourceHolder.deliver(this.holder, this.media);
        // The reload ends in onInterstitialLoaded, which does not show the ad again once it has
        // been dismissed.
        ad.loadAd();
    }

    @Override
    public void onInterstitialFailedToLoad(@NonNull InterstitialAd interstitialAd, @NonNull AdError adError) {

    }

    @Override
    public void onInterstitialFailedToShow(@NonNull InterstitialAd interstitialAd, @NonNull AdError adError) {

    }

    @Override
    public void onInterstitialClicked(@NonNull InterstitialAd interstitialAd) {

    }

    @Override
    public void onInterstitialImpression(@NonNull InterstitialAd interstitialAd) {

    }

    @Override
    public void onInterstitialLoaded(@NonNull InterstitialAd interstitialAd) {
        if (!dismissed) ad.showAd();
    }

    @Override
    public void onInterstitialShown(@NonNull InterstitialAd interstitialAd) {

    }
}
