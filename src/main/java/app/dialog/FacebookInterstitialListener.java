/*
 * Drives a Facebook Audience Network interstitial for the stream flow. The ad is shown as soon as
 * it loads. When the user dismisses it, playback continues with the stored history entry. Errors
 * are ignored, so a failed load never resumes playback through this listener.
 */
package app.dialog;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.obdaza.data.local.entity.History;

public final class FacebookInterstitialListener implements InterstitialAdListener {
    public final StreamResolver.ResolverListener owner;

    public final InterstitialAd ad;

    public final History history;

    public FacebookInterstitialListener(StreamResolver.ResolverListener owner, InterstitialAd ad, History history) {
        this.owner = owner;
        this.ad = ad;
        this.history = history;
    }

    @Override
    public final void onAdLoaded(Ad loadedAd) {
        // Shows the InterstitialAd this listener was built with, not the loadedAd argument.
        this.ad.show();
    }

    @Override
    public final void onAdClicked(Ad clickedAd) {
    }

    @Override
    public final void onLoggingImpression(Ad impressionAd) {
    }

    @Override
    public final void onInterstitialDisplayed(Ad displayedAd) {
    }

    @Override
    public final void onInterstitialDismissed(Ad dismissedAd) {
        this.owner.continueAfterAd(this.history);
    }

    @Override
    public final void onError(Ad failedAd, AdError error) {
    }
}
