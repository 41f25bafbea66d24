package clickhandlers;

import android.view.View;

import com.obdaza.ui.player.activities.EasyPlexMainPlayer;

/**
 * Click handlers by kind. 3: the genres button of the player's genres panel loads the genres again.
 */
public final class GenresClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public GenresClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 3:
                ((EasyPlexMainPlayer) target).showGenres();
                break;
            default:
                break;
        }
    }
}
