/*
 * Applies the speed picked from the speed menu and shows its label in the player's controls. Both
 * links are weak, so the player or the screen may already be gone; then that step is skipped, and
 * the dialog still closes.
 */
package tracks;

import android.app.Activity;
import android.content.DialogInterface;

import com.google.android.exoplayer2.ExoPlayer;

import java.util.List;

import app.player.PlayerViewModel2;
import app.player.callbacks.BasePlayerActivity;

/**
 * A speed picked in the speed menu: the player plays at it, the controls show its label, and the
 * menu closes.
 */
public final class SpeedClickListener implements DialogInterface.OnClickListener {
    public final PlaybackSpeedMenu menu;
    /**
     * The speeds and texts lists are parallel: the dialog's row index picks one entry from each.
     */
    public final List<Float> speeds;
    public final List<String> texts;

    public SpeedClickListener(PlaybackSpeedMenu menu, List<Float> speeds, List<String> texts) {
        this.menu = menu;
        this.speeds = speeds;
        this.texts = texts;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ExoPlayer player = menu.playerRef == null ? null : menu.playerRef.get();
        if (player != null) {
            player.setPlaybackSpeed(speeds.get(which));
        }
        Activity activity = menu.activityRef == null ? null : menu.activityRef.get();
        // The label is set only when the screen is a BasePlayerActivity, whose player UI is cast
        // to PlayerViewModel2.
        if (activity instanceof BasePlayerActivity) {
            ((PlayerViewModel2) ((BasePlayerActivity) activity).getPlayerUi()).speedText.set(texts.get(which));
        }
        dialog.dismiss();
    }
}
