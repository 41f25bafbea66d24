/*
 * AdMob full-screen callback paired with GoogleInterstitialLoadCallback. It logs the show and, on
 * dismissal, plays that callback's target stream with its stored code and context through the
 * owner's playStream.
 */
package app.ads;

import com.google.android.gms.ads.FullScreenContentCallback;

import timber.log.Timber;

public final class AdmobRewardCallback extends FullScreenContentCallback {
    public final GoogleInterstitialLoadCallback owner;

    public AdmobRewardCallback(GoogleInterstitialLoadCallback owner) {
        this.owner = owner;
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdShowedFullScreenContent() {
        Timber.d("The ad was shown.", new Object[0]);
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdDismissedFullScreenContent() {
        var callback = this.owner;
        // Throws NullPointerException early if owner.outer is null.
        callback.owner.outer.getClass();
        Timber.d("The ad was dismissed.", new Object[0]);
        var h = callback.owner;
        h.playStream(callback.target, callback.code, callback.context);
    }
}
