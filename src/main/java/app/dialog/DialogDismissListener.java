/*
 * Dismisses the dialog it was built with; `kind` is stored and switched on, but every branch,
 * including default, makes the same dismiss call.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {
  public final int kind;
  public final Dialog dialog;
  public DialogDismissListener(Dialog dialog, int i) {
    this.kind = i;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view) {
    switch (kind) {
      default: {
        this.dialog.dismiss();
        return;
      }
      case 1: {
        this.dialog.dismiss();
        return;
      }
      case 2: {
        this.dialog.dismiss();
        return;
      }
      case 0: {
        this.dialog.dismiss();
        return;
      }
    }
  }
}
