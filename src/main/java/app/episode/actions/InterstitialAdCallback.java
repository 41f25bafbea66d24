/*
 * Shows a Facebook interstitial as soon as it loads, and when the user closes it, plays the saved
 * media by the source string given at construction. Load errors, clicks, impressions and display
 * events do nothing, so a failed load never reaches playback.
 */
package app.episode.actions;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.obdaza.data.local.entity.Media;

public final class InterstitialAdCallback implements InterstitialAdListener {
    public final FeaturedAdapter.FeaturedHolder owner;
    public final InterstitialAd ad;
    public final Media media;
    public final String source;

    public InterstitialAdCallback(FeaturedAdapter.FeaturedHolder featuredHolder, InterstitialAd interstitialAd, String str, Media media) {
        this.owner = featuredHolder;
        this.ad = interstitialAd;
        this.source = str;
        this.media = media;
    }

    @Override // com.facebook.ads.AdListener
    public final void onError(Ad ad2, AdError adError) {
    }

    @Override // com.facebook.ads.AdListener
    public final void onAdLoaded(Ad ad2) {
        // Calls show on the stored InterstitialAd, not on the callback's argument.
        this.ad.show();
    }

    @Override // com.facebook.ads.InterstitialAdListener
    public final void onInterstitialDismissed(Ad ad2) {
        String str = this.source;
        // Throws NullPointerException here if source is null.
        str.getClass();
        // Continues with the media type that requested the ad
        switch (str) {
            case "streaming":
                this.owner.playStreaming(this.media);
                return;
            case "anime":
                this.owner.playAnime(this.media);
                return;
            case "movie":
                this.owner.playMovie(this.media);
                return;
            case "serie":
                this.owner.playSerie(this.media);
                return;
            default:
                // Any other source string, for example "episode", throws. The four values are
                // matched exactly and are case-sensitive.
                throw new IllegalStateException("Unexpected value: " + this.source);
        }
    }

    @Override // com.facebook.ads.AdListener
    public final void onAdClicked(Ad ad2) {
    }

    @Override // com.facebook.ads.AdListener
    public final void onLoggingImpression(Ad ad2) {
    }

    @Override // com.facebook.ads.InterstitialAdListener
    public final void onInterstitialDisplayed(Ad ad2) {
    }
}
