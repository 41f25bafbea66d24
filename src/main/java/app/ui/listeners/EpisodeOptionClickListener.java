/*
 * Click handler shared by two source-picking dialogs, with the kind tag deciding how the owner and
 * episode objects are cast. Kind 0 reads them as an EpisodeSourcesCallback and a LatestEpisodes
 * and opens the picked URL via the episode detail screen; any other kind reads them as a
 * StreamSourcesCallback and a MediaItem2 and opens the URL with the holder's settings.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import app.animedetails.listeners.StreamSourcesCallback;
import app.ads2.AppUtils;
import app.extractor.VideoUrlResolver;
import quality.QualityOption;
import com.obdaza.data.model.episode.LatestEpisodes;
import com.obdaza.ui.seriedetails.EpisodeDetailsActivity;
import prefs.SettingsRepository;
import episodes.MediaItem2;

import java.util.ArrayList;

public final class EpisodeOptionClickListener implements View.OnClickListener {
   public final int kind;
   public final VideoUrlResolver.ResolverCallback owner;
   public final ArrayList links;
   public final int index;
   public final Object episode;
   public final Dialog dialog;

   /**
    * The kind must match the concrete types passed as owner and episode; a mismatch surfaces only
    * on click, as a ClassCastException.
    */
   public EpisodeOptionClickListener(int index, int kind, Dialog dialog, Object episode, ArrayList links, VideoUrlResolver.ResolverCallback owner) {
      this.kind = kind;
      this.owner = owner;
      this.links = links;
      this.index = index;
      this.episode = episode;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      switch(this.kind) {
         case 0:
            String url = ((QualityOption)this.links.get(this.index)).url;
            EpisodeDetailsActivity activity = ((EpisodeSourcesCallback)this.owner).activity;
            LatestEpisodes latest = (LatestEpisodes)this.episode;
            SettingsRepository settingsRepository = activity.settingsRepository;
            AppUtils.openEpisodeStream(activity, url, latest);
            // Kind 0 only hides the dialog, whereas the default path below dismisses it.
            this.dialog.hide();
            break;
         default:
            StreamSourcesCallback callback = (StreamSourcesCallback)this.owner;
            Context context = callback.holder.outer.host;
            String link = ((QualityOption)this.links.get(this.index)).url;
            MediaItem2 source = (MediaItem2)this.episode;
            SettingsRepository settings = callback.holder.outer.settings;
            AppUtils.openStreamWithSettings(context, link, source, settings);
            this.dialog.dismiss();
      }
   }
}
