package states;

import android.view.View;

import playback.PlaybackHolder;
import playercontrol.PlaybackController;
import playerstate.PlayerEvent;

/**
 * An ad break over the video: the media is paused and the ad container shown until the ad is
 * done, then the media plays on where it was.
 */
public final class AdDisplayState extends ControllerState {

    @Override
    public void enter(PlaybackController controller) {
        PlaybackHolder holder = controller.getPlaybackHolder();
        if (holder != null && holder.player != null) {
            holder.player.setPlayWhenReady(false);
        }
        if (holder != null && holder.adContainer != null) {
            holder.adContainer.setVisibility(View.VISIBLE);
        }
        if (controller.adListeners != null) {
            controller.adListeners.onAdBreakStarted();
        }
    }

    @Override
    public void handle(PlaybackController controller, PlayerEvent event) {
        if (event == PlayerEvent.AD_DONE || event == PlayerEvent.INITIALIZE) {
            PlaybackHolder holder = controller.getPlaybackHolder();
            if (holder != null && holder.adContainer != null) {
                holder.adContainer.setVisibility(View.GONE);
            }
            controller.pendingAd = null;
            if (controller.adListeners != null) {
                controller.adListeners.onAdBreakEnded();
            }
            controller.moveTo(new ContentState());
        }
    }
}
