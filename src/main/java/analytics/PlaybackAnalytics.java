package analytics;

import playerstate.PlayerEvent;

/** Hears each event sent to the player's controller. */
public interface PlaybackAnalytics {
    void onEvent(PlayerEvent event);
}
