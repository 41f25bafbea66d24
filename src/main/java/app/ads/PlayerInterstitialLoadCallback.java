/*
 * Shows an AdMob interstitial over the owner's activity as soon as it loads. Full-screen events go
 * to a FullScreenCallback built from this loader, through which it can reach the owner and the
 * media.
 */
package app.ads;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.obdaza.data.local.entity.Media;
import com.obdaza.ui.player.activities.EasyPlexMainPlayer;

public final class PlayerInterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final MediaSourceController.Owner owner;
    public final Media media;
    /** The list the row belongs to (the owner's source). */
    public final MediaSourceController controller;

    public PlayerInterstitialLoadCallback(MediaSourceController.Owner adapter, Media model) {
        this.owner = adapter;
        this.media = model;
        this.controller = adapter.source;
    }

    /**
     * Nothing happens on a load failure, so this class starts no playback then.
     */
    @Override
    public final void onAdFailedToLoad(@NonNull LoadAdError adError) {
    }

    @Override
    public final void onAdLoaded(@NonNull InterstitialAd ad) {
        // The owner's activity must be an EasyPlexMainPlayer or this cast throws
        // ClassCastException.
        ad.show((EasyPlexMainPlayer) owner.source.activity);
        ad.setFullScreenContentCallback(new FullScreenCallback(this));
    }
}
