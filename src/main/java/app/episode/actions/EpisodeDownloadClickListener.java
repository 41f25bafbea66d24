/*
 * Download button handler for a latest-episode entry. It always downloads the source at index 0,
 * whichever option was shown, and then hides the dialog.
 */
package app.episode.actions;

import android.app.Dialog;
import android.view.View;

import com.obdaza.data.model.episode.LatestEpisodes;

import app.ads2.AppUtils;

import java.util.ArrayList;

import quality.QualityOption;

import prefs.SettingsRepository;

public final class EpisodeDownloadClickListener implements View.OnClickListener {

    public final EpisodeActionsHolder holder;
    public final LatestEpisodes episodes;
    /**
     * Raw list whose elements are cast to QualityOption when read. Only index 0 is used, so an
     * empty list throws IndexOutOfBoundsException on click and a non-QualityOption element throws
     * ClassCastException.
     */
    public final ArrayList sources;
    public final Dialog dialog;

    public EpisodeDownloadClickListener(Dialog dialog,
                                        LatestEpisodes episodes,
                                        ArrayList sources,
                                        EpisodeActionsHolder holder) {
        this.holder = holder;
        this.sources = sources;
        this.episodes = episodes;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        SettingsRepository settings = holder.actions.activity.settings;
        AppUtils.downloadEpisodeLink(
                holder.actions.activity.context,
                ((QualityOption) sources.get(0)).url,
                episodes
        );
        dialog.hide();
    }
}
