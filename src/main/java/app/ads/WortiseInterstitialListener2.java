package app.ads;

import androidx.annotation.NonNull;

import com.obdaza.data.local.entity.Media;
import com.wortise.ads.AdError;
import com.wortise.ads.interstitial.InterstitialAd;

/**
 * Shows the Wortise interstitial as soon as it first loads and loads the stream when it is dismissed.
 * Load or show failures do nothing, so no stream starts.
 */
public final class WortiseInterstitialListener2 implements InterstitialAd.Listener {
    public final MediaSourceController.SourceHolder holder;
    public final Media media;
    public final InterstitialAd ad;
    private boolean shown;
    public WortiseInterstitialListener2(MediaSourceController.SourceHolder holder, Media media, InterstitialAd interstitialAd){
        this.holder = holder;
        this.media = media;
        this.ad = interstitialAd;
    }

    @Override
    public void onInterstitialDismissed(@NonNull InterstitialAd interstitialAd) {
        MediaSourceController.loadStream(this.holder.outer, this.media);
        // If this listener stays attached, the reload ends in onInterstitialLoaded, which does not
        // show the ad again.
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
        if (shown) {
            return;
        }
        shown = true;
        ad.showAd();
    }

    @Override
    public void onInterstitialShown(@NonNull InterstitialAd interstitialAd) {

    }
}
