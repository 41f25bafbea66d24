package handlers;

import android.view.View;

import com.obdaza.ui.player.activities.EasyPlexMainPlayer;

/**
 * Click handlers by kind. 3: the refresh button of the player's movies panel loads the movies again.
 */
public final class MoviesClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public MoviesClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 3:
                ((EasyPlexMainPlayer) target).showEpisodes();
                break;
            default:
                break;
        }
    }
}
