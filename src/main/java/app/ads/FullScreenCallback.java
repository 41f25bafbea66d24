package app.ads;

import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Showing is only logged. Dismissal resumes MediaSourceController with the controller and media
 * held by owner.
 */
public final class FullScreenCallback extends FullScreenContentCallback {
    public final PlayerInterstitialLoadCallback owner;

    public FullScreenCallback(PlayerInterstitialLoadCallback callback) {
        this.owner = callback;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        timber.log.Timber.d("The ad was shown.", new Object[0]);
    }

    @Override

    public void onAdDismissedFullScreenContent() {
        timber.log.Timber.d("The ad was dismissed.", new Object[0]);
        MediaSourceController.onAdDismissed(owner.controller, owner.media);
    }
}
