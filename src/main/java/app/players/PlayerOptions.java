package app.players;

import android.content.Context;

/** The external-player options offered for a track: the screen the player is started from. */
public class PlayerOptions {
    public final Context context;

    public PlayerOptions(Context context) {
        this.context = context;
    }
}
