/*
 * AppLovin MAX interstitial listener that ignores every event except the ad being hidden. When
 * hidden, it plays the stored stream at position on the owner. It then asks the owner's shared MAX
 * interstitial to load again.
 */
package app.ads;

import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import episodes.MediaItem2;

public final class AppLovinRetryListener implements MaxAdListener {
    public final StreamSourceDialog.ResumeCallbackHost owner;
    public final MediaItem2 stream;
    public final int position;
    public final Context context;

    public AppLovinRetryListener(int position, Context context, StreamSourceDialog.ResumeCallbackHost owner, MediaItem2 stream) {
        this.owner = owner;
        this.stream = stream;
        this.position = position;
        this.context = context;
    }

    @Override
    public final void onAdLoaded(MaxAd ad) {
    }

    @Override
    public final void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public final void onAdLoadFailed(String s, MaxError maxError) {
    }

    @Override
    public final void onAdDisplayFailed(MaxAd ad, MaxError maxError) {
    }

    @Override
    public final void onAdClicked(MaxAd ad) {
    }

    @Override
    public final void onAdHidden(MaxAd ad) {
        var owner = this.owner;
        owner.playStream(stream, position, context);
        // Requests a fresh ad on the same shared instance that the watch-to-unlock flow shows,
        // since the one just hidden has been used.
        owner.outer.maxInterstitialAd.loadAd();
    }
}
