/*
 * Ties an interstitial ad to the episode source fetch: the ad is shown as soon as it loads, and
 * fetchEpisodeSources runs with the stored history and media once the user dismisses it. The other
 * callbacks are empty, so after an error this handler never starts the fetch.
 */
package app.animedetails.listeners;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.obdaza.data.local.entity.History;
import com.obdaza.data.local.entity.Media;
import com.obdaza.ui.animes.AnimeDetailsActivity;

public final class InterstitialAdHandler implements InterstitialAdListener {
    public final AnimeDetailsActivity activity;
    public final InterstitialAd ad;
    public final History history;
    public final Media media;

    public InterstitialAdHandler(AnimeDetailsActivity animeDetailsActivity, InterstitialAd interstitialAd, History history, Media media) {
        this.activity = animeDetailsActivity;
        this.ad = interstitialAd;
        this.history = history;
        this.media = media;
    }

    @Override
    public final void onAdClicked(Ad loadedAd) {
    }

    @Override
    public final void onAdLoaded(Ad loadedAd) {
        // Because the ad is shown from onAdLoaded, it appears as soon as loading finishes, with no
        // separate trigger.
        this.ad.show();
    }

    @Override
    public final void onError(Ad loadedAd, AdError adError) {
    }

    @Override
    public final void onInterstitialDismissed(Ad loadedAd) {
        int i = AnimeDetailsActivity.DEFAULT_VALUE;
        this.activity.fetchEpisodeSources(this.history, this.media);
    }

    @Override
    public final void onInterstitialDisplayed(Ad loadedAd) {
    }

    @Override
    public final void onLoggingImpression(Ad loadedAd) {
    }
}
