/*
 * Click listener for one server choice. It takes the QualityOption at index from the source list
 * and passes its URL, with the history entry, the option object and the media, to
 * SerieDetailsActivity.openPlayerWithServer, reaching the activity through the parent callback. It
 * then hides the dialog.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import com.obdaza.data.local.entity.History;
import com.obdaza.data.local.entity.Media;
import com.obdaza.ui.seriedetails.SerieDetailsActivity;

import java.util.ArrayList;

import responses.CommentsResponse;
import quality.QualityOption;

public final class SourceChoiceClickListener implements View.OnClickListener {
   public final QualityPickerCallback parent;
   /**
    * Raw list whose elements are cast to QualityOption on click. Another element type throws
    * ClassCastException, and an index out of range throws IndexOutOfBoundsException.
    */
   public final ArrayList sources;
   public final int index;
   public final History history;
   public final CommentsResponse option;
   public final Media media;
   public final Dialog dialog;

   public SourceChoiceClickListener(QualityPickerCallback parent, ArrayList sources, int index, History history, CommentsResponse option, Media media, Dialog dialog) {
      this.parent = parent;
      this.sources = sources;
      this.index = index;
      this.history = history;
      this.option = option;
      this.media = media;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      SerieDetailsActivity.openPlayerWithServer(this.parent.parent.activity, ((QualityOption) this.sources.get(this.index)).url, this.history, this.option, this.media);
      this.dialog.hide();
   }
}
