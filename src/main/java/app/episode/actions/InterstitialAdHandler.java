/*
 * Interstitial ad listener for the episode details flow. It shows the ad as soon as it loads and
 * starts the episode only after the viewer dismisses it. The other callbacks, including onError,
 * do nothing, so a failed load never reaches startEpisode from this listener.
 */
package app.episode.actions;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.obdaza.data.model.episode.LatestEpisodes;

public final class InterstitialAdHandler
        implements InterstitialAdListener {
    public final EpisodeDetailsController.EpisodeDetailsHolder owner;
    public final InterstitialAd ad;
    public final LatestEpisodes episode;

    public InterstitialAdHandler(EpisodeDetailsController.EpisodeDetailsHolder owner,
                                 InterstitialAd ad,
                                 LatestEpisodes episode) {
        this.owner = owner;
        this.ad = ad;
        this.episode = episode;
    }

    @Override
    public final void onInterstitialDisplayed(Ad ad) {
    }

    @Override // com.facebook.ads.AdListener
    public final void onAdLoaded(Ad ad) {
        // Shows the ad held in the field, not the Ad argument passed to the callback.
        this.ad.show();
    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {
        this.owner.startEpisode(this.episode);
    }

    @Override // com.facebook.ads.AdListener
    public final void onAdClicked(Ad ad) {
    }

    @Override // com.facebook.ads.AdListener
    public final void onError(Ad ad, AdError error) {
    }

    @Override // com.facebook.ads.AdListener
    public final void onLoggingImpression(Ad ad) {
    }
}
