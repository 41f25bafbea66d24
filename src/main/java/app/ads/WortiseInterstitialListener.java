/*
 * Wortise interstitial listener that puts an ad before playing one episode at a given position.
 * Load and dismiss are the only callbacks that act, and the dismissed flag links them.
 */
package app.ads;

import android.content.Context;

import androidx.annotation.NonNull;

import com.wortise.ads.AdError;
import com.wortise.ads.interstitial.InterstitialAd;

import episodes.MediaItem2;

/**
 * Shows the interstitial as soon as it first loads. When the user first dismisses it, the listener
 * plays the episode and loads the interstitial again.
 */
public final class WortiseInterstitialListener implements InterstitialAd.Listener {
    public final StreamSourceDialog.ResumeCallbackHost controller;
    public final MediaItem2 episode;
    public final int position;
    public final Context context;
    public final InterstitialAd interstitialAd;
    /**
     * Set on the first dismissal and never reset. It keeps later loads from showing the ad and
     * later dismissals from playing the episode again.
     */
    private boolean dismissed;

    public WortiseInterstitialListener(StreamSourceDialog.ResumeCallbackHost controller, MediaItem2 stream, int position, Context context, InterstitialAd adError) {
        this.controller = controller;
        this.episode = stream;
        this.position = position;
        this.context = context;
        this.interstitialAd = adError;
    }

    @Override
    public final void onInterstitialClicked(@NonNull InterstitialAd ad) {
    }

    @Override
    public final void onInterstitialDismissed(@NonNull InterstitialAd ad) {
        if (dismissed) {
            return;
        }
        dismissed = true;
        // Playback runs only here, so if the ad fails to load or show, this listener never plays
        // the episode.
        this.controller.playEpisode(episode, position, context);
        // The reload comes after the flag is set, so when it finishes, onInterstitialLoaded sees
        // dismissed and does not show it.
        interstitialAd.loadAd();
    }

    @Override
    public final void onInterstitialFailedToLoad(@NonNull InterstitialAd ad, @NonNull AdError adError) {
    }

    @Override
    public final void onInterstitialFailedToShow(@NonNull InterstitialAd ad, @NonNull AdError adError) {
    }

    @Override
    public final void onInterstitialImpression(@NonNull InterstitialAd ad) {
    }

    @Override
    public final void onInterstitialLoaded(@NonNull InterstitialAd ad) {
        if (!dismissed) {
            interstitialAd.showAd();
        }
    }

    @Override
    public final void onInterstitialShown(@NonNull InterstitialAd ad) {
    }
}
