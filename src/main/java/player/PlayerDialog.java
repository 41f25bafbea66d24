package player;

import android.content.Context;

/**
 * The player's stream options dialog: the context its picks (a track sent to an external player)
 * start their activities from.
 */
public class PlayerDialog {
    public final Context context;

    public PlayerDialog(Context context) {
        this.context = context;
    }
}
