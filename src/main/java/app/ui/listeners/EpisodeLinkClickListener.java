/*
 * Click handler for one entry in a list of resolved episode links: it takes the QualityOption at
 * its fixed index, opens that URL for the stored episode through the EpisodeDetailsActivity held
 * by the owning callback, then hides the dialog.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import app.ads2.AppUtils;
import quality.QualityOption;
import com.obdaza.data.model.episode.LatestEpisodes;
import com.obdaza.ui.seriedetails.EpisodeDetailsActivity;
import prefs.SettingsRepository;

import java.util.ArrayList;

public final class EpisodeLinkClickListener implements View.OnClickListener {
   public final EpisodeSourcesCallback owner;
   public final ArrayList links;
   public final int index;
   public final LatestEpisodes episode;
   public final Dialog dialog;

   public EpisodeLinkClickListener(int index, Dialog dialog, EpisodeSourcesCallback owner, LatestEpisodes episode, ArrayList links) {
      this.owner = owner;
      this.links = links;
      this.index = index;
      this.episode = episode;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      EpisodeSourcesCallback callback = this.owner;
      // The index is fixed at construction, so the list must still hold at least index + 1 entries
      // at click time or get throws before anything opens.
      String url = ((QualityOption)this.links.get(this.index)).url;
      EpisodeDetailsActivity activity = callback.activity;
      LatestEpisodes episode = this.episode;
      SettingsRepository settingsRepository = activity.settingsRepository;
      AppUtils.openEpisodeSource(activity, url, episode);
      this.dialog.hide();
   }
}
