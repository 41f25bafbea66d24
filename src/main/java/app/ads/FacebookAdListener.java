/*
 * Facebook Audience Network interstitial listener that shows the ad as soon as it loads and, once
 * it is dismissed, resumes the MediaSourceController with the stored media. Errors, clicks and
 * impressions are ignored, so after a failed load this listener never resumes the controller.
 */
package app.ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.obdaza.data.local.entity.Media;

public final class FacebookAdListener implements InterstitialAdListener {
    public final MediaSourceController owner;
    public final InterstitialAd ad;
    public final Media media;

    /** The ad of a row of the list (holder.outer: the list). */
    public FacebookAdListener(MediaSourceController.SourceHolder holder, InterstitialAd interstitialAd, Media media) {
        // Delegates to the main constructor with the holder's outer controller, so both
        // constructors leave the listener in the same state.
        this(holder.outer, interstitialAd, media);
    }

    public FacebookAdListener(MediaSourceController serverPickController, InterstitialAd interstitialAd, Media media) {
        this.owner = serverPickController;
        this.ad = interstitialAd;
        this.media = media;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(final Ad ad) {
        MediaSourceController.onAdDismissed(owner, media);
    }

    @Override
    public void onError(final Ad ad, final AdError adError) {
    }

    @Override
    public void onAdLoaded(final Ad ad) {
        // Shows through the stored field, not the ad parameter, so this listener must be attached
        // to the same InterstitialAd given to the constructor.
        this.ad.show();
    }

    @Override
    public void onAdClicked(final Ad ad) {
    }

    @Override
    public void onLoggingImpression(final Ad ad) {
    }
}
