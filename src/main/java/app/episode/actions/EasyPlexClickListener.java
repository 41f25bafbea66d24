/*
 * Handles a tap in the quality chooser of a resolved latest episode by playing the first resolved
 * option's URL from position 0 in the app's player, then dismissing the chooser.
 */
package app.episode.actions;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.obdaza.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import quality.QualityOption;

/** A row of the player chooser of a resolved latest episode: its first link plays in the app's player. */
public final class EasyPlexClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final LatestEpisodes episode;
    public final ArrayList<QualityOption> results;
    public final QualityResultListener parent;

    public EasyPlexClickListener(Dialog dialog, LatestEpisodes episode, ArrayList<QualityOption> results, QualityResultListener parent) {
        this.dialog = dialog;
        this.episode = episode;
        this.results = results;
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        Context context = parent.parent.adapter.context;
        // Only the first option is used, whichever row was tapped, so results must hold at least
        // one entry.
        String url = results.get(0).url;
        parent.parent.startPlayer(0, episode, url);
        dialog.dismiss();
    }
}
