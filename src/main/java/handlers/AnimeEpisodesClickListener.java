package handlers;

import android.view.View;

import com.obdaza.ui.player.activities.EasyPlexMainPlayer;

/**
 * Click handlers by kind. 7: the refresh button of the player's anime panel loads the animes again.
 */
public final class AnimeEpisodesClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public AnimeEpisodesClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 7:
                ((EasyPlexMainPlayer) target).showEpisodes();
                break;
            default:
                break;
        }
    }
}
