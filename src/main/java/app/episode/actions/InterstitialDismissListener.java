/*
 * Puts an interstitial ad in front of playback. The ad is shown as soon as it loads, and the
 * episode at the stored position is played only when the user dismisses the ad. Load errors,
 * clicks and impressions are ignored, so if loading fails nothing here starts the episode.
 */
package app.episode.actions;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.obdaza.data.model.episode.LatestEpisodes;

import app.episode.actions.EpisodeDetailsActivity2.EpisodeActions;

public final class InterstitialDismissListener implements InterstitialAdListener {
    public final EpisodeActions holder;
    public final InterstitialAd interstitialAd;
    public final int position;
    public final LatestEpisodes episode;

    public InterstitialDismissListener(EpisodeActions holder, InterstitialAd interstitialAd, LatestEpisodes episode, int position) {
        this.holder = holder;
        this.interstitialAd = interstitialAd;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public final void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {
        // Playback starts only on dismissal, so the ad is seen before the episode.
        holder.playEpisode(episode,position);
    }

    @Override
    public final void onError(Ad ad, AdError adError) {

    }

    @Override
    public final void onAdLoaded(Ad ad) {
        interstitialAd.show();

    }

    @Override
    public final void onAdClicked(Ad ad) {

    }

    @Override
    public final void onLoggingImpression(Ad ad) {

    }
}
