/*
 * Starts a web cast of the held episode's own link from the episode details screen, then hides the
 * dialog.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import app.ads2.AppUtils;
import com.obdaza.data.model.episode.LatestEpisodes;
import com.obdaza.ui.seriedetails.EpisodeDetailsActivity;

public final class EpisodeDownloadClickListener
implements View.OnClickListener {
    public final EpisodeDetailsActivity activity;
    public final LatestEpisodes episode;
    public final Dialog dialog;

    public EpisodeDownloadClickListener(EpisodeDetailsActivity episodeDetailsActivity, LatestEpisodes latestEpisodes, Dialog dialog) {
        this.activity = episodeDetailsActivity;
        this.episode = latestEpisodes;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int mode = EpisodeDetailsActivity.DEFAULT_MODE;
        EpisodeDetailsActivity activity = this.activity;
        LatestEpisodes episode = this.episode;
        // The cast uses the episode's link directly, with no quality choice in between.
        AppUtils.startEpisodeWebCast(activity, episode.getLink(), episode);
        // Hiding rather than dismissing leaves the dialog instance available to be shown again.
        this.dialog.hide();
    }
}
