/*
 * Click handler for one resolved quality link: it takes the URL at position from links and the
 * video at index from the MediaItem2, passes both with the index to the owning callback's holder
 * for playback, then hides the dialog.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import quality.QualityOption;
import episodes.EpisodeModel;
import episodes.MediaItem2;

import java.util.ArrayList;

public final class ServerLinkClickListener implements View.OnClickListener {
   public final QualitySelectionCallback owner;
   public final MediaItem2 source;
   public final int index;
   public final ArrayList links;
   public final int position;
   public final Dialog dialog;

   /**
    * index addresses the source's videos while position addresses links; the two are independent
    * and each must be in range of its own list.
    */
   public ServerLinkClickListener(QualitySelectionCallback owner, MediaItem2 source, int index, ArrayList links, int position, Dialog dialog) {
      this.owner = owner;
      this.source = source;
      this.index = index;
      this.links = links;
      this.position = position;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      QualitySelectionCallback callback = this.owner;
      String url = ((QualityOption)this.links.get(this.position)).url;
      MediaItem2 source = this.source;
      EpisodeModel video = (EpisodeModel)source.getVideos().get(this.index);
      callback.holder.playStream(this.index, url, source, video);
      this.dialog.hide();
   }
}
