/*
 * Click listener for one entry of a quality list. It takes the video at index from the item's
 * video list, opens its link through AppUtils.openStreamItem with the holder's context, then hides
 * the dialog.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import app.ads2.AppUtils;
import episodes.EpisodeModel;
import episodes.MediaItem2;

public final class QualityChoiceClickListener implements View.OnClickListener {
   public final AdPlaybackController.DetailViewHolder parent;
   public final MediaItem2 qualities;
   public final int index;
   public final Dialog dialog;

   public QualityChoiceClickListener(int index, Dialog dialog, AdPlaybackController.DetailViewHolder parent, MediaItem2 qualities) {
      this.parent = parent;
      this.qualities = qualities;
      this.index = index;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      Context context = this.parent.outer.context;
      MediaItem2 qualities = this.qualities;
      // index must fall within getVideos(), or get throws IndexOutOfBoundsException before the
      // dialog is hidden.
      AppUtils.openStreamItem(context, ((EpisodeModel) qualities.getVideos().get(this.index)).getLink(), qualities);
      this.dialog.hide();
   }
}
