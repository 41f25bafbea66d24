/*
 * Appodeal interstitial callbacks that show the ad as soon as it loads and, once it is closed,
 * hand the stored media item, code and context back to the resume host so that it plays the
 * stream. Every other ad event is ignored, including a failure to load or show, so on failure
 * nothing here starts playback.
 */
package app.ads;

import android.content.Context;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;
import com.obdaza.ui.player.activities.EasyPlexMainPlayer;
import episodes.MediaItem2;

public final class AppodealCloseCallback implements InterstitialCallbacks {
    public final StreamSourceDialog.ResumeCallbackHost owner;
    public final Context context;
    public final MediaItem2 target;
    public final int code;

    public AppodealCloseCallback(int code, Context context, StreamSourceDialog.ResumeCallbackHost resumeController, MediaItem2 mediaItem2) {
        this.owner = resumeController;
        this.context = context;
        this.target = mediaItem2;
        this.code = code;
    }

    @Override
    public void onInterstitialLoaded(boolean isPrecache) {
        // The stored context must be the player activity; any other Context makes this cast throw
        // ClassCastException.
        Appodeal.show(((EasyPlexMainPlayer) context), Appodeal.INTERSTITIAL);
    }

    @Override
    public void onInterstitialFailedToLoad() {
    }

    @Override
    public void onInterstitialShown() {
    }

    @Override
    public void onInterstitialShowFailed() {
    }

    @Override
    public void onInterstitialClicked() {
    }

    @Override
    public void onInterstitialClosed() {
        // Playback waits until the user closes the ad; code is passed through unchanged as
        // playStream's second argument.
        owner.playStream(target, code, context);
    }

    @Override
    public void onInterstitialExpired() {
    }
}
