/*
 * Google Mobile Ads load callback for the stream source dialog. It shows a loaded interstitial
 * over the context, which must be the player activity, and attaches an AdPlaybackController built
 * from this callback's host, item, code and context. A failed load does nothing.
 */
package app.ads;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.obdaza.ui.player.activities.EasyPlexMainPlayer;
import episodes.MediaItem2;

public final class GoogleInterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final StreamSourceDialog.ResumeCallbackHost owner;
    public final Context context;
    public final MediaItem2 target;
    public final int code;

    public GoogleInterstitialLoadCallback(int i, Context context, StreamSourceDialog.ResumeCallbackHost host, MediaItem2 mediaItem2) {
        this.owner = host;
        this.context = context;
        this.target = mediaItem2;
        this.code = i;
    }

    @Override
    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
        interstitialAd.show(((EasyPlexMainPlayer) context));
        // Built from this object, so the full-screen callback can read owner, target, code and
        // context from it.
        interstitialAd.setFullScreenContentCallback(new AdPlaybackController(this));
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
    }
}
