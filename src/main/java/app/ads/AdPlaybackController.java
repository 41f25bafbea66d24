package app.ads;

import com.google.android.gms.ads.FullScreenContentCallback;

import timber.log.Timber;

/**
 * Follows the AdMob interstitial that GoogleInterstitialLoadCallback showed: once it is dismissed,
 * the row's stream plays.
 */
public final class AdPlaybackController extends FullScreenContentCallback {
    public final GoogleInterstitialLoadCallback callback;

    public AdPlaybackController(GoogleInterstitialLoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Timber.d("The ad was dismissed.");
        callback.owner.playStream(callback.target, callback.code, callback.context);
    }
}
