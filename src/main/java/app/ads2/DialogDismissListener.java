/*
 * Click listener that dismisses its dialog; the mode value is stored and switched on, but every
 * mode, 0 or other, dismisses the same way.
 */
package app.ads2;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {

  public final int mode;
  public final Dialog dialog;

  public DialogDismissListener(Dialog dialog, int mode) {
    this.mode = mode;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View v) {
    switch (this.mode) {
      case 0:
        this.dialog.dismiss();
        break;
      default:
        this.dialog.dismiss();
        break;
    }
  }
}
