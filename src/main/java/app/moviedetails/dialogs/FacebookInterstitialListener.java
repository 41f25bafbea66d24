/*
 * Drives a Facebook interstitial for the movie details screen from load to close. The listener
 * holds the ad it is attached to, so onAdLoaded can show that ad at once. onInterstitialDismissed
 * then hands the media to the screen: it plays when isRewarded is true and otherwise opens its
 * downloads. Errors, clicks and impressions are ignored, so a failed load leads to neither action.
 */
package app.moviedetails.dialogs;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.obdaza.data.local.entity.Media;
import com.obdaza.ui.moviedetails.MovieDetailsActivity;

/**
 * Facebook interstitial used as the movie details' rewarded ad: shown once loaded; closing it plays
 * the movie or opens its downloads.
 */
public final class FacebookInterstitialListener implements InterstitialAdListener {
    public final MovieDetailsActivity activity;
    public final InterstitialAd interstitialAd;
    public final boolean isRewarded;
    public final Media media;

    public FacebookInterstitialListener(MovieDetailsActivity activity, InterstitialAd interstitialAd, boolean isRewarded, Media media) {
        this.activity = activity;
        this.interstitialAd = interstitialAd;
        this.isRewarded = isRewarded;
        this.media = media;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // This runs on any dismissal, since the callback carries nothing about whether the ad was
        // watched to its end.
        if (isRewarded) {
            activity.playMedia(media);
        } else {
            activity.showDownloadsDialog(media);
        }
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        interstitialAd.show();
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
