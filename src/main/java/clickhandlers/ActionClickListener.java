package clickhandlers;

import android.view.View;

import com.obdaza.ui.player.activities.EasyPlexMainPlayer;

/**
 * Click handlers by kind. 2: the close row of the player's options hides the options.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ActionClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 2:
                ((EasyPlexMainPlayer) target).binding.optionsLayout.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }
}
