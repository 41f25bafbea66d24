package events;

import playerstate.PlayerEvent;

/** Hears each event sent to the player's controller, before its state handles it. */
public interface PlayerEventListener {
    void onPlayerEvent(PlayerEvent event);
}
