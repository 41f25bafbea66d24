/*
 * Click handler that closes the dialog it was built with; the kind tag picks a switch case, but
 * every case, including unknown values, ends in the same dismiss call.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import com.obdaza.ui.seriedetails.SerieDetailsActivity;

public final class DialogDismissClickListener2 implements View.OnClickListener {
   public final int kind;
   public final Dialog dialog;

   /**
    * The dialog must be non-null, since every click path calls dismiss on it.
    */
   public DialogDismissClickListener2(Dialog dialog, int kind) {
      this.kind = kind;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      switch(this.kind) {
         case 0:
            this.dialog.dismiss();
            break;
         case 1:
            int mode = SerieDetailsActivity.DEFAULT_MODE;
            this.dialog.dismiss();
            break;
         default:
            this.dialog.dismiss();
      }
   }
}
