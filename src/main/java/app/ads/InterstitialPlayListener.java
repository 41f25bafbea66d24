/*
 * Wortise interstitial listener that ties one media item's playback to an ad. Only the load and
 * dismiss callbacks act; the rest are empty, and playbackStarted is the one state the two share.
 */
package app.ads;

import androidx.annotation.NonNull;

import com.obdaza.data.local.entity.Media;
import com.wortise.ads.AdError;
import com.wortise.ads.interstitial.InterstitialAd;

/**
 * Shows the interstitial as soon as it first loads. When the user dismisses it, the listener starts
 * playback and reloads the ad.
 */
public final class InterstitialPlayListener implements InterstitialAd.Listener {
    public final MediaSourceController.Owner owner;
    public final Media media;
    public final InterstitialAd interstitialAd;
    /**
     * Set true on dismissal and never reset; once true, later loads no longer show the ad.
     */
    private boolean playbackStarted;

    public InterstitialPlayListener(MediaSourceController.Owner viewHolder, Media model, InterstitialAd adError) {
        this.owner = viewHolder;
        this.media = model;
        this.interstitialAd = adError;
    }

    @Override
    public final void onInterstitialClicked(@NonNull InterstitialAd ad) {
    }

    @Override
    public final void onInterstitialDismissed(@NonNull InterstitialAd ad) {
        // Playback starts only here, so if the ad fails to load or show, this listener never
        // starts playback.
        MediaSourceController.startPlayback(this.owner.source, this.media);
        playbackStarted = true;
        // The reload comes after playbackStarted is set, so when it finishes, onInterstitialLoaded
        // finds the flag true and only keeps the ad ready without showing it.
        interstitialAd.loadAd();
    }

    @Override
    public final void onInterstitialFailedToLoad(@NonNull InterstitialAd ad, @NonNull AdError adError) {
    }

    @Override
    public final void onInterstitialFailedToShow(@NonNull InterstitialAd ad, @NonNull AdError adError) {
    }

    @Override
    public final void onInterstitialImpression(@NonNull InterstitialAd ad) {
    }

    @Override
    public final void onInterstitialLoaded(@NonNull InterstitialAd ad) {
        if (!playbackStarted) {
            interstitialAd.showAd();
        }
    }

    @Override
    public final void onInterstitialShown(@NonNull InterstitialAd ad) {
    }
}
