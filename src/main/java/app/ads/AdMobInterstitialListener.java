package app.ads;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.obdaza.data.local.entity.Media;

/**
 * The AdMob interstitial a live TV channel waits for (AdButtonClickListener): shown once loaded;
 * when it is dismissed, the channel plays. A failed load leaves the channel unplayed.
 */
public final class AdMobInterstitialListener extends InterstitialAdLoadCallback {
    public final LiveTvAdapter adapter;
    public final Media media;

    public AdMobInterstitialListener(LiveTvAdapter adapter, Media media) {
        this.adapter = adapter;
        this.media = media;
    }

    @Override
    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                LiveTvAdapter.startPlayback(adapter, media);
            }
        });
        interstitialAd.show((Activity) adapter.context);
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
    }
}
