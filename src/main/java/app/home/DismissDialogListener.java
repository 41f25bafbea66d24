/*
 * A click listener closes its dialog; every kind, 0, 2 or any other value, reaches a branch that
 * calls dismiss, so kind does not change the outcome.
 */
package app.home;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogListener implements View.OnClickListener {
   public final int kind;
   public final Dialog dialog;

   public DismissDialogListener(Dialog dialog, int kind) {
      this.kind = kind;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      switch(this.kind) {
      case 0:
         int i = HomeFragment2.adImpressionCount;
         this.dialog.dismiss();
         break;
      default:
         Dialog dialog3 = this.dialog;
         dialog3.dismiss();
         break;
      case 2:
         Dialog dialog1 = this.dialog;
         dialog1.dismiss();
      }

   }
}
