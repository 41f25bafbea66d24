package listeners;

import android.view.View;

import com.obdaza.ui.player.activities.EasyPlexMainPlayer;

/**
 * Click handlers by kind. 2: the audio row of the player's actions sheet closes the sheet and opens the track picker.
 */
public final class AudioClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public AudioClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 2:
                EasyPlexMainPlayer player = (EasyPlexMainPlayer) target;
                if (player.getBottomSheetDialog() != null) {
                    player.getBottomSheetDialog().dismiss();
                }
                player.showTrackSelection();
                break;
            default:
                break;
        }
    }
}
