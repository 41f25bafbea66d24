/*
 * Facebook Audience Network interstitial listener for the stream source dialog. It shows the ad
 * once loaded and, when the ad is dismissed, calls playStream on the resume host with the stored
 * item, index and context. Errors and other events do nothing, so a failed ad starts no playback
 * from here.
 */
package app.ads;

import android.content.Context;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import episodes.MediaItem2;

public final class FacebookInterstitialListener2 implements InterstitialAdListener {
    public final StreamSourceDialog.ResumeCallbackHost owner;
    public final InterstitialAd ad;
    public final MediaItem2 target;
    public final int index;
    public final Context context;

    public FacebookInterstitialListener2(StreamSourceDialog.ResumeCallbackHost host, InterstitialAd interstitialAd, MediaItem2 mediaItem2, int i, Context context) {
        this.owner = host;
        this.ad = interstitialAd;
        this.target = mediaItem2;
        this.index = i;
        this.context = context;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // index and context are handed back unchanged, so the host plays the same entry that was
        // chosen before the ad.
        owner.playStream(target, index, context);
    }

    @Override
    public void onError(Ad ad, final AdError adError) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Shows the stored ad rather than the callback argument, so the listener must belong to
        // that same InterstitialAd.
        this.ad.show();
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
