package ui;

import playback.PlaybackRequest;

/**
 * The player screen as the player's model sees it: it is told about play/pause, seeks, progress,
 * preparation and the end of the media, and shows or refreshes the controls.
 */
public interface PlayerController {

    /** False once the screen is finishing: the model then stops calling back and ticking. */
    boolean isActive();

    void release();

    void refresh();

    void show();

    void onPlayPause(PlaybackRequest media);

    void onSeek(PlaybackRequest media);

    void onProgress(PlaybackRequest media, long position);

    void onMediaPrepared(PlaybackRequest media);

    void onMediaEnded(PlaybackRequest media);

    /** The controls' playback-speed entry: a screen that offers speeds shows its speed picker. */
    default void performAction() {
        if (this instanceof PlayerUiListener) {
            ((PlayerUiListener) this).showPlaybackSpeed();
        }
    }
}
