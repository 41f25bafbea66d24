/*
 * Closes the held dialog on any click. Every action value, 0 included, ends in dismiss; case 0
 * also reads SettingsActivity.REQUEST_NONE into a local before it does so.
 */
package app.clicks;

import android.app.Dialog;
import android.view.View;

import com.obdaza.ui.settings.SettingsActivity;

public final class DialogDismissClickListener2 implements View.OnClickListener {
  public final Dialog d;
  public final int action;

  public DialogDismissClickListener2(Dialog d, int action) {
    this.action = action;
    this.d = d;
  }

  @Override public void onClick(View v) {
    switch (this.action) {
      default: {
        this.d.dismiss();
        break;
      }
      case 0: {
        int no_action = SettingsActivity.REQUEST_NONE;
        this.d.dismiss();
        break;
      }
    }
  }
}
