/*
 * MAX interstitial listener bound to one episode, position and context. When the ad is hidden, it
 * calls the holder's startStream with them and then reloads the shared interstitial for the next
 * use. Load, display and click callbacks are empty, so a failed ad never reaches startStream.
 */
package app.ads;

import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

import episodes.MediaItem2;

public final class AppLovinReloadListener implements MaxAdListener {
    public final StreamSourceDialog.ResumeCallbackHost holder;
    public final MediaItem2 media;
    /**
     * Passed unchanged to startStream.
     */
    public final int position;
    public final Context context;

    public AppLovinReloadListener(int position, Context context, StreamSourceDialog.ResumeCallbackHost holder, MediaItem2 media) {
        this.holder = holder;
        this.media = media;
        this.position = position;
        this.context = context;
    }

    @Override
    public void onAdClicked(final MaxAd ad) {
    }

    @Override
    public void onAdLoadFailed(final String adUnitId, final MaxError error) {
    }

    @Override
    public void onAdHidden(final MaxAd maxAd) {
        this.holder.startStream(this.media, this.position, this.context);
        this.holder.outer.maxInterstitialAd.loadAd();
    }

    @Override
    public void onAdLoaded(final MaxAd ad) {
    }

    @Override
    public void onAdDisplayFailed(final MaxAd ad, final MaxError error) {
    }

    @Override
    public void onAdDisplayed(final MaxAd ad) {
    }
}
