package app.animedetails.listeners;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Fires when the Admob interstitial finishes (success or failure).
 * On dismiss, clears the cached ad and loads a fresh one.
 * On failed-to-show, only clears the cached ad.
 */
public final class AdmobFullScreenCallback extends FullScreenContentCallback {

    public final EpisodeLinkSelector.OptionBinding holder;

    public AdmobFullScreenCallback(EpisodeLinkSelector.OptionBinding holder) {
        this.holder = holder;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // Clearing first keeps an ad that was already shown from being shown again; a new one is
        // then requested.
        holder.outer.interstitialAd = null;
        holder.outer.loadInterstitial();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        // After a failed show no new ad is requested here, so the field stays null until something
        // else loads one.
        holder.outer.interstitialAd = null;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
    }
}
