/*
 * Receives the result of loading an interstitial ad for the player and shows the ad as soon as it
 * arrives. The response and request code are kept so that the FullScreenAdCallback created on
 * success can resume playback after dismissal. A failed load only clears the player's ad
 * reference.
 */
package app.player.callbacks;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.obdaza.ui.player.activities.EasyPlexMainPlayer;

import responses.CommentsResponse;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final EasyPlexMainPlayer player;
    public final CommentsResponse callback;
    /**
     * Passed unchanged to playEpisode or playAnimeEpisode when the ad is dismissed.
     */
    public final int requestCode;

    public InterstitialLoadCallback(EasyPlexMainPlayer player, CommentsResponse callback, int requestCode) {
        super();
        this.player = player;
        this.callback = callback;
        this.requestCode = requestCode;
    }

    @Override
    public final void onAdFailedToLoad(@NonNull LoadAdError error) {
        // No playback call is made on this path; the player's ad reference is set to null and
        // nothing else happens.
        this.player.interstitialAd = null;
    }

    @Override
    public final void onAdLoaded(@NonNull InterstitialAd ad) {
        EasyPlexMainPlayer player = this.player;
        // The loaded ad is stored on the player so that dismissal can clear it again.
        player.interstitialAd = ad;
        ad.show(player);
        ad.setFullScreenContentCallback(new FullScreenAdCallback(this));
    }
}
