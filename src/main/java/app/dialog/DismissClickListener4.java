/*
 * Dismisses its dialog; the kind 0 case and the default case both call dismiss, so the stored kind
 * does not change the outcome.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;

public final class DismissClickListener4 implements View.OnClickListener {
  public final int kind;
  public final Dialog dialog;
  public DismissClickListener4(Dialog dialog, int i) {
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
      case 0: {
        this.dialog.dismiss();
      }
    }
  }
}
