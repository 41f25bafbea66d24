package app.ui.actions;

import android.app.Dialog;
import android.view.View;

import com.obdaza.ui.moviedetails.MovieDetailsActivity;

/**
 * Both type values dismiss the dialog. The branches differ only in the static field read before
 * dismissing.
 */
public final class DialogDismissListener implements View.OnClickListener {
  public final int type;

  public final Dialog dialog;

  public DialogDismissListener(Dialog dialog, int i) {
    this.type = i;
    this.dialog = dialog;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    switch (this.type) {
      case 0:
        this.dialog.dismiss();
        break;
      default:
        int i = MovieDetailsActivity.NONE;
        this.dialog.dismiss();
        break;
    }
  }
}
