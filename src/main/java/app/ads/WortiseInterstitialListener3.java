/*
 * Shows a Wortise interstitial for a live TV row once it loads, and starts the channel's playback
 * through LiveTvAdapter when the viewer dismisses it. A dismissed flag links the two callbacks:
 * once set, later loads on the same ad are no longer shown.
 */
package app.ads;

import android.widget.Toast;

import androidx.annotation.NonNull;

import com.obdaza.data.local.entity.Media;
import com.wortise.ads.AdError;
import com.wortise.ads.interstitial.InterstitialAd;

public final class WortiseInterstitialListener3 implements InterstitialAd.Listener {

    public final LiveTvAdapter.LiveTvViewHolder owner;
    public final Media media;
    public final InterstitialAd loadedAd;
    /**
     * False until the first dismissal and never reset in this class, so after a dismissal this
     * listener stops showing ads.
     */
    private boolean dismissed;



    public WortiseInterstitialListener3(LiveTvAdapter.LiveTvViewHolder owner, Media media, InterstitialAd loadedAd){
        this.owner = owner;
        this.media = media;
        this.loadedAd = loadedAd;
    }


    @Override
    public void onInterstitialLoaded(@NonNull InterstitialAd ad) {
        if (dismissed) {
            return;
        }
        // Shows the instance held at construction rather than the ad passed in.
        loadedAd.showAd();

    }

    @Override
    public void onInterstitialFailedToLoad(@NonNull InterstitialAd ad, @NonNull AdError error) {
        // The toast shows the error's string form, and playback does not start on this path.
        Toast.makeText(owner.adapter.context, "onInterstitialFailed" + error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onInterstitialShown(@NonNull InterstitialAd ad) {

    }

    @Override
    public void onInterstitialFailedToShow(@NonNull InterstitialAd ad, @NonNull AdError error) {

    }

    @Override
    public void onInterstitialDismissed(@NonNull InterstitialAd ad) {
        dismissed = true;
        // Playback starts through the adapter's static helper with the channel captured at
        // construction.
        LiveTvAdapter.startPlayback(owner.adapter,media);
        // A new load starts after playback begins. This listener is still attached, so
        // onInterstitialLoaded runs again when that load completes, but it no longer shows the ad.
        loadedAd.loadAd();

    }

    @Override
    public void onInterstitialClicked(@NonNull InterstitialAd ad) {

    }

    @Override
    public void onInterstitialImpression(@NonNull InterstitialAd ad) {

    }
}
