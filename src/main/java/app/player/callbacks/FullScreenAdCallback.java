/*
 * Watches an interstitial ad shown over the player and resumes episode playback once it is
 * dismissed. It reads the player, the CommentsResponse and the request code from the
 * InterstitialLoadCallback that created it.
 */
package app.player.callbacks;

import com.google.android.gms.ads.FullScreenContentCallback;

import timber.log.Timber;
import app.player.PlayerViewModel2;

public final class FullScreenAdCallback extends FullScreenContentCallback {
    public final InterstitialLoadCallback callbackState;

    public FullScreenAdCallback(InterstitialLoadCallback callbackState) {
        super();
        this.callbackState = callbackState;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        InterstitialLoadCallback state = this.callbackState;
        // An interstitial can be shown only once, so the player's reference to it is cleared.
        state.player.interstitialAd = null;
        Object[] args = new Object[0];
        Timber.d("The ad was dismissed.", args);
        // A thumbnail URL equal to "1" selects playEpisode; any other value selects
        // playAnimeEpisode, both with the stored response and request code.
        if (((PlayerViewModel2) state.player.getPlayerState()).getThumbnailUrl().equals("1")) {
            state.player.playEpisode(state.callback, state.requestCode);
        } else {
            state.player.playAnimeEpisode(state.callback, state.requestCode);
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        Object[] args = new Object[0];
        Timber.d("The ad was shown.", args);
    }
}
