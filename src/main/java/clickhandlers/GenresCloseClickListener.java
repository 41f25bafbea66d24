package clickhandlers;

import android.view.View;

import com.obdaza.ui.player.activities.EasyPlexMainPlayer;

/**
 * Click handlers by kind. 4: the close button of the player's genres panel hides the panel.
 */
public final class GenresCloseClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public GenresCloseClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 4:
                ((EasyPlexMainPlayer) target).binding.genresLayout.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }
}
