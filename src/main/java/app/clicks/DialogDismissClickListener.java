/*
 * Closes the given Dialog on click. Every switchingField value, including unexpected ones, reaches
 * the same dismiss call, so the code passed at construction does not change the behaviour.
 */
package app.clicks;

import android.app.Dialog;
import android.view.View;

import com.obdaza.ui.settings.SettingsActivity;

public final class DialogDismissClickListener implements View.OnClickListener {
  public final Dialog dialog;

  /**
   * Any int is accepted, because each branch it can select dismisses the dialog.
   */
  public DialogDismissClickListener(Dialog dialog, int switchingField) {
    this.switchingField = switchingField;
    this.dialog = dialog;
  }

  public final int switchingField;

  @Override
  public final void onClick(View view) {
    Dialog finalTarget = this.dialog;
    switch (this.switchingField) {
      case 0:
        int REQUEST_NONE = SettingsActivity.REQUEST_NONE;
        Dialog dialog9 = (Dialog) finalTarget;
        dialog9.dismiss();
        break;
      case 1:
        Dialog dialog8 = (Dialog) finalTarget;
        dialog8.dismiss();
        break;
      case 2:
        Dialog dialog7 = (Dialog) finalTarget;
        dialog7.dismiss();
        break;
      default:
        Dialog dialog6 = (Dialog) finalTarget;
        dialog6.dismiss();
        break;
    }

  }
}
