/*
 * AdMob full-screen callback that logs when the ad is shown. When the ad is dismissed, it starts
 * the loading callback's media on that callback's MediaSourceController through
 * MediaSourceController.startPlayback.
 */
package app.ads;

import com.google.android.gms.ads.FullScreenContentCallback;

import timber.log.Timber;

public final class AdmobDismissCallback extends FullScreenContentCallback {
    public final GoogleAdLoadCallback callback;

    public AdmobDismissCallback(GoogleAdLoadCallback callback) {
        this.callback = callback;
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdShowedFullScreenContent() {
        Timber.d("The ad was shown.", new Object[0]);
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdDismissedFullScreenContent() {
        var callback = this.callback;
        // Throws NullPointerException before logging or playback if owner is null.
        callback.owner.getClass();
        Timber.d("The ad was dismissed.", new Object[0]);
        MediaSourceController.startPlayback(callback.owner, callback.media);
    }
}
