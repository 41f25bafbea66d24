/*
 * Observer for a rating submission. On each emitted response it dismisses the rating dialog,
 * toasts a confirmation, reloads the media by id through the view model and refreshes the
 * activity's bound data. Subscribe and complete do nothing.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.widget.Toast;

import com.obdaza.R;
import com.obdaza.data.local.entity.Media;
import com.obdaza.ui.seriedetails.SerieDetailsActivity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public final class RatingResultCallback implements Observer {
   public final SerieDetailsActivity activity;
   public final Dialog dialog;
   public final Media media;

   public RatingResultCallback(SerieDetailsActivity activity, Dialog dialog, Media media) {
      this.activity = activity;
      this.dialog = dialog;
      this.media = media;
   }

   @Override
   public final void onSubscribe(@NotNull Disposable disposable) {
   }

   @Override
   public final void onNext(@NotNull Object response) {
      this.dialog.dismiss();
      SerieDetailsActivity activity = this.activity;
      Toast.makeText(activity, R.string.rating_sent, Toast.LENGTH_SHORT).show();
      // The reload uses the id of the Media captured at construction.
      activity.viewModel.loadMedia(this.media.getId());
      activity.loadViewModelData();
   }

   @Override
   public final void onComplete() {
   }

   @Override
   public final void onError(@NotNull Throwable e) {
      // On error the throwable's message is shown as a short toast, and the dialog is not
      // dismissed.
      String message = e.getMessage();
      Toast.makeText(this.activity, message, Toast.LENGTH_SHORT).show();
   }
}
