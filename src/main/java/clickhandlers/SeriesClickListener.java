package clickhandlers;

import android.view.View;

import com.obdaza.ui.player.activities.EasyPlexMainPlayer;

/**
 * Click handlers by kind. 4: the refresh button of the player's series panel loads the series again.
 */
public final class SeriesClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public SeriesClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 4:
                ((EasyPlexMainPlayer) target).showEpisodes();
                break;
            default:
                break;
        }
    }
}
