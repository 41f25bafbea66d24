/*
 * Click handler whose kind tag decides how owner and episode are cast. Kind 0 reads them as a
 * QualitySelectionCallback and a MediaItem2 and opens the chosen URL with the view holder's
 * settings; any other kind reads them as a LinkCallback and a CommentsResponse, takes its first
 * media item and opens the URL without settings. Both paths hide the dialog afterwards.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import app.ads2.AppUtils;
import app.dialog.LinkCallback;
import app.extractor.VideoUrlResolver;
import quality.QualityOption;
import prefs.SettingsRepository;
import responses.CommentsResponse;
import episodes.MediaItem2;

import java.util.ArrayList;

public final class StreamOptionClickListener implements View.OnClickListener {
   public final int kind;
   public final VideoUrlResolver.ResolverCallback owner;
   public final ArrayList links;
   public final int index;
   public final Object episode;
   public final Dialog dialog;

   public StreamOptionClickListener(int index, int kind, Dialog dialog, Object episode, ArrayList links, VideoUrlResolver.ResolverCallback owner) {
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
            AdPlaybackController.DetailViewHolder holder = ((QualitySelectionCallback)this.owner).holder;
            Context context = holder.outer.host;
            // The URL is taken from links at index, so index must lie within links.
            String url = ((QualityOption)this.links.get(this.index)).url;
            MediaItem2 source = (MediaItem2)this.episode;
            SettingsRepository settings = holder.outer.settings;
            AppUtils.openStreamWithSettings(context, url, source, settings);
            this.dialog.hide();
            break;
         default:
            Context hostContext = ((LinkCallback)this.owner).host.owner.outer.context;
            String link = ((QualityOption)this.links.get(this.index)).url;
            // Only the first media item of the response is used; an empty list throws on get(0).
            MediaItem2 item = (MediaItem2)((CommentsResponse)this.episode).getMediaItems().get(0);
            SettingsRepository unusedSettings = ((LinkCallback)this.owner).host.owner.outer.settings;
            AppUtils.openStreamSource(hostContext, link, item);
            this.dialog.hide();
      }
   }
}
