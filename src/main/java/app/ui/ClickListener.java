package app.ui;

import android.view.View;

import com.obdaza.ui.player.activities.EasyPlexMainPlayer;

/**
 * Click handlers by kind. 1: a screen's back button goes back. 2: the servers row of the player's actions
 * sheet closes the sheet and opens the servers panel.
 */
public final class ClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1:
                ((android.app.Activity) target).onBackPressed();
                break;
            case 2:
                EasyPlexMainPlayer player = (EasyPlexMainPlayer) target;
                if (player.getBottomSheetDialog() != null) {
                    player.getBottomSheetDialog().dismiss();
                }
                player.showServers();
                break;
            default:
                break;
        }
    }
}
