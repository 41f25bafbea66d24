package states;

import android.view.View;

import playback.PlaybackHolder;
import playercontrol.PlaybackController;
import playerstate.PlayerEvent;

/**
 * A web ad: the media is paused and the ad page opens in the holder's web view until the ad is
 * done; the web view is then blanked and hidden and the media plays on.
 */
public final class WebAdState extends ControllerState {

    @Override
    public void enter(PlaybackController controller) {
        PlaybackHolder holder = controller.getPlaybackHolder();
        if (holder == null) {
            return;
        }
        if (holder.player != null) {
            holder.player.setPlayWhenReady(false);
        }
        if (holder.webView != null && controller.pendingAd != null) {
            holder.webView.setVisibility(View.VISIBLE);
            holder.webView.loadUrl(controller.pendingAd);
        }
        if (controller.adListeners != null) {
            controller.adListeners.onAdBreakStarted();
        }
    }

    @Override
    public void handle(PlaybackController controller, PlayerEvent event) {
        if (event == PlayerEvent.AD_DONE || event == PlayerEvent.INITIALIZE) {
            PlaybackHolder holder = controller.getPlaybackHolder();
            if (holder != null && holder.webView != null) {
                holder.webView.loadUrl("about:blank");
                holder.webView.setVisibility(View.GONE);
            }
            controller.pendingAd = null;
            if (controller.adListeners != null) {
                controller.adListeners.onAdBreakEnded();
            }
            controller.moveTo(new ContentState());
        }
    }
}
