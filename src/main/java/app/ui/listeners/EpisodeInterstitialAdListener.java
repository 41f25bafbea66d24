/*
 * Ad callback that links an interstitial ad to episode playback. As soon as the stored ad loads it
 * is shown, and when the viewer closes it the stored episode is passed to the activity's
 * playEpisode. The error, click, impression and display callbacks are empty, so a failed load
 * starts no playback from here.
 */
package app.ui.listeners;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.obdaza.data.model.episode.LatestEpisodes;
import com.obdaza.ui.seriedetails.EpisodeDetailsActivity;

public final class EpisodeInterstitialAdListener
        implements InterstitialAdListener {

    public final EpisodeDetailsActivity activity;
    public final InterstitialAd ad;
    public final LatestEpisodes episode;

    public EpisodeInterstitialAdListener(
            EpisodeDetailsActivity activity,
            InterstitialAd ad,
            LatestEpisodes episode
    ) {

        this.activity = activity;
        this.ad = ad;
        this.episode = episode;
    }

    @Override
    public final void onError(
            Ad ad,
            AdError adError
    ) {
    }

    @Override
    public final void onAdLoaded(Ad ad) {

        // This calls show on the ad stored in the constructor, not on the callback argument.
        this.ad.show();
    }

    @Override
    public final void onAdClicked(Ad ad) {
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
    }

    @Override
    public final void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {

        activity.playEpisode(episode);
    }
}
