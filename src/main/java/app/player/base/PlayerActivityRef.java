package app.player.base;

import com.obdaza.ui.player.activities.EasyPlexMainPlayer;

/** A reference to the player screen that a loader works for. */
public final class PlayerActivityRef {
    public final EasyPlexMainPlayer player;

    public PlayerActivityRef(EasyPlexMainPlayer player) {
        this.player = player;
    }
}
