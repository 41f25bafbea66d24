/*
 * Click listener that dismisses the dialog it was built with. The action code picks a switch
 * branch, but both branches call dismiss(), so any action value gives the same visible result.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import com.obdaza.ui.animes.AnimeDetailsActivity;

public final class DialogDismissClickListener3 implements View.OnClickListener {
   public final int action;
   public final Dialog dialog;

   public DialogDismissClickListener3(Dialog dialog, int action) {
      this.action = action;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      Dialog dialog = this.dialog;
      switch (this.action) {
         case 0:
            dialog.dismiss();
            break;
         default:
            int defaultValue = AnimeDetailsActivity.DEFAULT_VALUE;
            dialog.dismiss();
      }

   }
}
