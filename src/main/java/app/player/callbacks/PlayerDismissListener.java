/*
 * Dismiss listener that clears the player's bottomSheetDialog reference when the dialog closes, so
 * the player no longer holds the dismissed dialog.
 */
package app.player.callbacks;

import android.content.DialogInterface;

import com.obdaza.ui.player.activities.EasyPlexMainPlayer;

public final class PlayerDismissListener implements DialogInterface.OnDismissListener {

    public final EasyPlexMainPlayer player;
    public PlayerDismissListener(EasyPlexMainPlayer player) {
        this.player = player;
    }

    public final void onDismiss(DialogInterface it) {
        player.bottomSheetDialog = null;
    }
}
