/*
 * Drives one interstitial ad and then continues the user's action. The ad is shown as soon as it
 * loads. When the ad is closed, either the chosen item plays or a download starts, depending on
 * resumeAfter.
 */
package app.ui.listeners;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import episodes.MediaItem2;

public final class InterstitialDismissListener implements InterstitialAdListener {

    public final MediaItem2 servers;
    public final boolean resumeAfter;
    public final AdPlaybackController.DetailViewHolder parent;
    public final InterstitialAd interstitialAd;

    public final int position;

    public InterstitialDismissListener(AdPlaybackController.DetailViewHolder parent, InterstitialAd interstitialAd, boolean resumeAfter, MediaItem2 servers, int position) {
        this.parent = parent;
        this.interstitialAd = interstitialAd;
        this.resumeAfter = resumeAfter;
        this.servers = servers;
        this.position = position;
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
        // true plays servers at position through the holder. false starts a download of servers
        // through the controller.
        if (this.resumeAfter) {
            this.parent.playItem(this.servers, this.position);
        } else {
            AdPlaybackController.startDownload(this.parent.controller, this.servers);
        }
    }

    /**
     * Errors are ignored, so when the ad fails, neither playback nor download is started from this
     * listener.
     */
    @Override
    public final void onError(Ad ad, AdError adError) {

    }

    @Override
    public final void onAdLoaded(Ad ad) {
        interstitialAd.show();
    }
}
