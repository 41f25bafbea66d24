/*
 * Facebook Audience Network interstitial listener for a MediaSourceController. It shows the ad as
 * soon as it loads and starts playback of the media once the ad is dismissed. onError does
 * nothing, and playback starts only from the dismiss callback.
 */
package app.ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.obdaza.data.local.entity.Media;

public final class FacebookInterstitialListener implements InterstitialAdListener {
    public final MediaSourceController owner;
    public final InterstitialAd ad;
    public final Media media;

    public FacebookInterstitialListener(MediaSourceController owner, InterstitialAd ad, Media media) {
        this.owner = owner;
        this.ad = ad;
        this.media = media;
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        // Shows the stored ad rather than the callback's argument.
        this.ad.show();
    }

    @Override
    public final void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public final void onAdClicked(Ad ad) {
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {
        MediaSourceController.startPlayback(owner, media);
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
    }
}
