/*
 * Drives one Facebook interstitial from load to continuation: once the ad reports loaded it is
 * shown, and when the user dismisses it the episode flow resumes. Errors, clicks, impressions and
 * the displayed event do nothing, so a failed load never reaches either continuation.
 */
package app.animedetails.listeners;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import episodes.MediaItem2;

/**
 * Facebook interstitial callbacks.
 *  - loaded  → show the ad
 *  - dismissed → route to playRewarded or playFallback based on grantReward flag
 *  - onError → silent
 */
public final class FacebookInterstitialListener implements InterstitialAdListener {

    public final EpisodeLinkSelector.OptionBinding callbackHolder;
    public final InterstitialAd ad;
    public final boolean grantReward;
    public final MediaItem2 item;
    public final int position;

    public FacebookInterstitialListener(EpisodeLinkSelector.OptionBinding callbackHolder,
                                        InterstitialAd ad,
                                        boolean grantReward,
                                        MediaItem2 item,
                                        int position) {
        this.callbackHolder = callbackHolder;
        this.ad = ad;
        this.grantReward = grantReward;
        this.item = item;
        this.position = position;
    }

    // ── Facebook InterstitialAdListener callbacks ─────────────────────────────
    @Override
    public final void onAdLoaded(Ad ad) {
        // Calls show on the InterstitialAd field captured at construction, not on the Ad passed
        // into the callback.
        this.ad.show();
    }

    @Override
    public final void onError(Ad ad, AdError adError) {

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
        // The flow continues on dismissal, not on display. When grantReward is true, playRewarded
        // is called with the saved position; when it is false, only the item is sent to the static
        // playFallback.
        if (grantReward) {
            callbackHolder.playRewarded(item, position);
        } else {
            EpisodeLinkSelector.playFallback(callbackHolder.outer, item);
        }
    }
}
