package analytics;

import states.ControllerState;

/** Hears each state the player's controller moves to. */
public interface PlaybackStatsListener {
    void onStateChanged(ControllerState state);
}
