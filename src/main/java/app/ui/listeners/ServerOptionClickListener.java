/*
 * Click handler for one server entry: it opens the link of the video at index in the MediaItem2
 * through the view holder's host context, then hides the dialog.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import app.ads2.AppUtils;
import episodes.EpisodeModel;
import episodes.MediaItem2;

public final class ServerOptionClickListener implements View.OnClickListener {
   public final AdPlaybackController.DetailViewHolder owner;
   public final MediaItem2 source;
   public final int index;
   public final Dialog dialog;

   public ServerOptionClickListener(int index, Dialog dialog, AdPlaybackController.DetailViewHolder owner, MediaItem2 source) {
      this.owner = owner;
      this.source = source;
      this.index = index;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      Context context = this.owner.outer.host;
      MediaItem2 source = this.source;
      // index must lie within the source's video list; an out-of-range value throws before the
      // dialog is hidden.
      AppUtils.openStreamSource(context, ((EpisodeModel)source.getVideos().get(this.index)).getLink(), source);
      this.dialog.hide();
   }
}
