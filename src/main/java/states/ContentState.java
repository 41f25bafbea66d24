package states;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;

import playback.PlaybackHolder;
import playercontrol.PlaybackController;
import playerstate.PlayerEvent;

/**
 * The media itself is playing. Entering prepares the player when it is idle, seeks to the holder's
 * resume position when there is one, and plays. A requested ad is fetched here; an ad break shows
 * the fetched ad as a web ad when it has a page, else as an ad over the video.
 */
public final class ContentState extends ControllerState {

    @Override
    public void enter(PlaybackController controller) {
        PlaybackHolder holder = controller.getPlaybackHolder();
        if (holder == null || holder.player == null || controller.media == null) {
            return;
        }
        ExoPlayer player = holder.player;
        if (player.getPlaybackState() == Player.STATE_IDLE && controller.media.mediaSource != null) {
            player.setMediaSource(controller.media.mediaSource, false);
            player.prepare();
        }
        if (holder.resumePosition != C.TIME_UNSET) {
            player.seekTo(holder.resumePosition);
        }
        player.setPlayWhenReady(true);
    }

    @Override
    public void handle(PlaybackController controller, PlayerEvent event) {
        switch (event) {
            case INITIALIZE:
                controller.moveTo(this);
                break;
            case MAKE_AD_CALL:
                if (controller.adListeners != null) {
                    controller.pendingAd = controller.adListeners.requestAd();
                }
                break;
            case SHOW_ADS:
                if (controller.pendingAd != null) {
                    controller.moveTo(controller.pendingAd.startsWith("http")
                            ? new WebAdState() : new AdDisplayState());
                }
                break;
            default:
                break;
        }
    }
}
