/*
 * Opens one quality of a latest episode in VLC from the player chooser, then hides the dialog.
 */
package app.episode.actions;

import android.app.Dialog;
import android.view.View;

import com.obdaza.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import quality.QualityOption;
import util.PlayerLauncher;

/** The VLC row of the player chooser of a latest episode: the picked quality opens in VLC. */
public final class VlcClickListener implements View.OnClickListener {
    public final StreamResultListener parent;
    public final ArrayList sources;
    public final int which;
    public final LatestEpisodes episode;
    public final Dialog dialog;

    public VlcClickListener(StreamResultListener parent, ArrayList sources, int which, LatestEpisodes episode, Dialog dialog) {
        this.parent = parent;
        this.sources = sources;
        this.which = which;
        this.episode = episode;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // which indexes sources, whose entries are cast to QualityOption to read the URL. The
        // context comes from the outer adapter reached through the StreamResultListener.
        PlayerLauncher.launchLatestEpisodeStream(parent.parent.outer.context, ((QualityOption) sources.get(which)).url, episode);
        dialog.hide();
    }
}
