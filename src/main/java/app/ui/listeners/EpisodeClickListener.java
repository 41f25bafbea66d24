/*
 * Handles a click on a latest-episode entry. It opens the first quality option's URL through
 * openWebCaster on the presenter's episode details activity, then hides the dialog.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import com.obdaza.data.model.episode.LatestEpisodes;
import com.obdaza.ui.seriedetails.EpisodeDetailsActivity;

import app.ads2.AppUtils;
import prefs.SettingsRepository;
import quality.QualityOption;

import java.util.ArrayList;

public final class EpisodeClickListener implements View.OnClickListener {
    public final EpisodeSourcesCallback presenter;
    public final ArrayList items;
    public final LatestEpisodes episode;
    public final Dialog dialog;

    public EpisodeClickListener(EpisodeSourcesCallback episodeSelector, ArrayList arrayList, LatestEpisodes latestEpisodes, Dialog dialog) {
        this.presenter = episodeSelector;
        this.items = arrayList;
        this.episode = latestEpisodes;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        EpisodeSourcesCallback episodeSelector = this.presenter;
        // Only element 0 is used, so the list must not be empty or get() throws
        // IndexOutOfBoundsException.
        String str = ((QualityOption) this.items.get(0)).url;
        EpisodeDetailsActivity episodeDetailsActivity = episodeSelector.activity;
        SettingsRepository settingsRepository = episodeDetailsActivity.settingsRepository;
        AppUtils.openWebCaster(episodeDetailsActivity, str, this.episode);
        this.dialog.hide();
    }
}
