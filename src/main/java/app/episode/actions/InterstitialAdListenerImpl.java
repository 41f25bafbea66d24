/*
 * Listens to one interstitial ad: it shows the ad as soon as it loads and resumes playback through
 * the episode item holder when the user dismisses it. Errors, clicks, display and impression
 * events are ignored, so a failed load never starts playback.
 */
package app.episode.actions;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.obdaza.data.model.episode.LatestEpisodes;

public final class InterstitialAdListenerImpl implements InterstitialAdListener {
    public final EpisodeAdapter.EpisodeItemHolder listener;
    public final InterstitialAd ad;
    public final String mediaType;
    public final LatestEpisodes episode;
    public final int position;

    public InterstitialAdListenerImpl(EpisodeAdapter.EpisodeItemHolder episodeItemHolder, InterstitialAd interstitialAd, String str, LatestEpisodes latestEpisodes, int i) {
        this.listener = episodeItemHolder;
        this.ad = interstitialAd;
        this.mediaType = str;
        this.episode = latestEpisodes;
        this.position = i;
    }

    @Override // com.facebook.ads.AdListener
    public final void onAdClicked(Ad ad) {
    }

    @Override // com.facebook.ads.AdListener
    public final void onAdLoaded(Ad ad) {
        // Showing from the load callback means show is only called on an ad that has finished
        // loading.
        this.ad.show();
    }

    @Override // com.facebook.ads.AdListener
    public final void onError(Ad ad, AdError adError) {
    }

    @Override // com.facebook.ads.InterstitialAdListener
    public final void onInterstitialDismissed(Ad ad) {
        // A mediaType of "serie" plays the episode at the stored position; any other value plays
        // it as media with no position. equals is called on mediaType, so it must not be null.
        boolean equals = this.mediaType.equals("serie");
        LatestEpisodes latestEpisodes = this.episode;
        EpisodeAdapter.EpisodeItemHolder episodeItemHolder = this.listener;
        if (equals) {
            episodeItemHolder.playEpisode(latestEpisodes, this.position);
        } else {
            episodeItemHolder.playMedia(latestEpisodes);
        }
    }

    @Override // com.facebook.ads.InterstitialAdListener
    public final void onInterstitialDisplayed(Ad ad) {
    }

    @Override // com.facebook.ads.AdListener
    public final void onLoggingImpression(Ad ad) {
    }
}
