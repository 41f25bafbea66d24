/*
 * Forwards each Resume emitted by a resume query to the series details screen, together with the
 * History it was created for, so the activity can update its resume progress.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;
import com.obdaza.data.local.entity.History;
import com.obdaza.data.model.media.Resume;
import com.obdaza.ui.seriedetails.SerieDetailsActivity;

public final class ResumeObserver implements Observer {
   public final SerieDetailsActivity activity;
   public final History history;

   public ResumeObserver(SerieDetailsActivity activity, History history) {
      this.activity = activity;
      this.history = history;
   }

   @Override
   public final void onChanged(Object value) {
      Resume resume = (Resume)value;
      int mode = SerieDetailsActivity.DEFAULT_MODE;
      this.activity.updateResumeProgress(this.history, resume);
   }
}
