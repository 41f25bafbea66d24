/*
 * Dismisses the captured dialog when the view is clicked. Each of the six branches, from action 0
 * to 4 and the default for any other value, calls dismiss() and nothing else, so callers from the
 * series, anime, movie or player screens get the same result. The action code only chooses which
 * constant is read first.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import com.obdaza.ui.animes.AnimeDetailsActivity;
import com.obdaza.ui.moviedetails.MovieDetailsActivity;
import com.obdaza.ui.player.activities.EasyPlexMainPlayer;
import com.obdaza.ui.seriedetails.SerieDetailsActivity;

public final class DetailsDismissListener implements View.OnClickListener {

    public final Dialog dialog;
    public final int action;

    public DetailsDismissListener(Dialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        Dialog dialog = this.dialog;
        int i = this.action;
        // Cases 0 to 4 return straight after dismissing; any other value, negative ones included,
        // lands in the default branch.
        switch (i) {
            case 0: {
                int i2 = SerieDetailsActivity.DEFAULT_MODE;
                dialog.dismiss();
                return;
            }
            case 1: {
                int i3 = EasyPlexMainPlayer.statusNone;
                dialog.dismiss();
                return;
            }
            case 2: {
                int i4 = AnimeDetailsActivity.DEFAULT_VALUE;
                dialog.dismiss();
                return;
            }
            case 3:
                dialog.dismiss();
                return;
            case 4:
                dialog.dismiss();
                return;
            default: {
                int i5 = MovieDetailsActivity.NONE;
                dialog.dismiss();
            }
        }
    }

}
