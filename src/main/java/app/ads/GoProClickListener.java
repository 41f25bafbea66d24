/*
 * Click handler for the go-pro option of a dialog: it opens SettingsActivity from the owner's
 * controller context, then dismisses the dialog that holds the button.
 */
package app.ads;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.obdaza.ui.settings.SettingsActivity;

public final class GoProClickListener implements View.OnClickListener {
    public final MediaSourceController.Owner owner;
    public final Dialog dialog;

    public GoProClickListener(MediaSourceController.Owner viewHolder, Dialog dialog) {
        this.owner = viewHolder;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        MediaSourceController c = this.owner.source;
        c.context.startActivity(new Intent(c.context, SettingsActivity.class));
        this.dialog.dismiss();
    }
}
