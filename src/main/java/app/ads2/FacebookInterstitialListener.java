package app.ads2;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

/**
 * Shows the interstitial as soon as it first loads. Load errors are ignored, so a failed load simply
 * shows nothing.
 */
public final class FacebookInterstitialListener implements InterstitialAdListener {

    public final InterstitialAd interstitialAd;

    private boolean shown;

    public FacebookInterstitialListener(InterstitialAd interstitialAd) {
        this.interstitialAd = interstitialAd;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        if (!shown) {
            shown = true;
            interstitialAd.show();
        }
    }

    @Override public void onError(Ad ad, AdError adError) {}
    @Override public void onAdClicked(Ad ad) {}
    @Override public void onLoggingImpression(Ad ad) {
        // Reloading starts as soon as the impression is counted, while the current interstitial
        // may still be on screen.
        ad.loadAd();
    }
    @Override public void onInterstitialDisplayed(Ad ad) {}
    @Override public void onInterstitialDismissed(Ad ad) {}
}
