/*
 * Google Mobile Ads load callback for MediaSourceController. A loaded interstitial is shown over
 * the controller's player activity and given an AdmobDismissCallback built from this object, which
 * holds the controller and media. Load failures are ignored.
 */
package app.ads;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.obdaza.data.local.entity.Media;
import com.obdaza.ui.player.activities.EasyPlexMainPlayer;

public final class GoogleAdLoadCallback extends InterstitialAdLoadCallback {
    public final MediaSourceController owner;
    public final Media media;

    public GoogleAdLoadCallback(MediaSourceController mediaSourceController, Media media) {
        this.owner = mediaSourceController;
        this.media = media;
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
    }

    @Override
    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
        interstitialAd.show(((EasyPlexMainPlayer) owner.player));
        // This load callback is passed in, which gives the dismiss callback access to owner and
        // media; it is attached right after show is called.
        interstitialAd.setFullScreenContentCallback(new AdmobDismissCallback(this));
    }
}
