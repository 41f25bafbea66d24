/*
 * Click listener that dismisses its stored dialog whatever the action code. The switch has four
 * branches (0, 1, 2 and default), and each one calls dismiss(), so a code outside 0–2 behaves like
 * the listed ones.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import com.obdaza.ui.seriedetails.EpisodeDetailsActivity;

public final class DismissClickListener3 implements View.OnClickListener {
   public final int action;
   public final Dialog dialog;

   public DismissClickListener3(Dialog dialog, int action) {
      this.action = action;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      Dialog dialog = this.dialog;
      switch (this.action) {
         case 0:
            int defaultValue = EpisodeDetailsActivity.DEFAULT_VALUE;
            dialog.dismiss();
            break;
         case 1:
            dialog.dismiss();
            break;
         case 2:
            dialog.dismiss();
            break;
         default:
            dialog.dismiss();
      }

   }
}
