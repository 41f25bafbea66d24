/*
 * Appodeal interstitial callbacks bound to a MediaSourceController and the Media picked in it. A
 * loaded ad is shown at once over the controller's player, and closing it resumes the controller
 * through the static onAdDismissed with that media. Other events do nothing, so a failed load or
 * show does not resume the controller from here.
 */
package app.ads;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;
import com.obdaza.data.local.entity.Media;
import com.obdaza.ui.player.activities.EasyPlexMainPlayer;

public final class AppodealInterstitialCallbacks2 implements InterstitialCallbacks {
    public final MediaSourceController owner;
    public final Media media;

    public AppodealInterstitialCallbacks2(MediaSourceController serverPickController, Media media) {
        this.owner = serverPickController;
        this.media = media;
    }

    @Override
    public void onInterstitialLoaded(boolean isPrecache) {
        // owner.player is cast to the player activity, so the controller must be hosted by it.
        Appodeal.show(((EasyPlexMainPlayer) owner.player), Appodeal.INTERSTITIAL);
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
        MediaSourceController.onAdDismissed(owner, media);
    }

    @Override
    public void onInterstitialExpired() {
    }
}
