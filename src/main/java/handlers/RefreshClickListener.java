package handlers;

import android.view.View;

import com.obdaza.ui.player.activities.EasyPlexMainPlayer;

/**
 * Click handlers by kind. 3: the refresh row of the player's actions sheet closes the sheet and plays the media again.
 */
public final class RefreshClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public RefreshClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 3:
                EasyPlexMainPlayer player = (EasyPlexMainPlayer) target;
                if (player.getBottomSheetDialog() != null) {
                    player.getBottomSheetDialog().dismiss();
                }
                player.onRetry();
                break;
            default:
                break;
        }
    }
}
