package app.ui.listeners;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.obdaza.data.local.entity.History;
import com.obdaza.data.local.entity.Media;
import com.obdaza.ui.seriedetails.SerieDetailsActivity;

/**
 * Interstitial listener of the series detail screen: shows the ad as soon as it loads and, once it
 * is dismissed, loads the media sources of the History and Media given at construction.
 */
public final class FacebookInterstitialListener implements InterstitialAdListener {
    public final SerieDetailsActivity activity;
    public final InterstitialAd ad;
    public final History history;
    public final Media media;

    public FacebookInterstitialListener(SerieDetailsActivity activity, InterstitialAd ad, History history, Media media) {
        this.activity = activity;
        this.ad = ad;
        this.history = history;
        this.media = media;
    }

    @Override
    public final void onAdLoaded(Ad loadedAd) {
        this.ad.show();
    }

    @Override
    public final void onAdClicked(Ad clickedAd) {
    }

    @Override
    public final void onLoggingImpression(Ad impressionAd) {
    }

    @Override
    public final void onInterstitialDisplayed(Ad displayedAd) {
    }

    @Override
    public final void onInterstitialDismissed(Ad dismissedAd) {
        this.activity.loadMediaSources(this.history, this.media);
    }

    /** A load or display error does nothing, so the sources are not loaded on that path. */
    @Override
    public final void onError(Ad failedAd, AdError error) {
    }
}
