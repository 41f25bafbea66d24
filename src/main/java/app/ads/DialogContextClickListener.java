package app.ads;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.obdaza.ui.settings.SettingsActivity;

/**
 * Dialog buttons that need the context, by kind. 1: the "Wi-Fi only" notice's action button
 * closes the notice and opens the settings screen, where downloads over mobile data can be
 * allowed.
 */
public final class DialogContextClickListener implements View.OnClickListener {

    public final Context context;
    public final Dialog dialog;
    public final int kind;

    public DialogContextClickListener(Context context, Dialog dialog, int kind) {
        this.context = context;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1:
                dialog.dismiss();
                context.startActivity(new Intent(context, SettingsActivity.class));
                return;
            default:
                throw new IllegalStateException("Unexpected kind: " + kind);
        }
    }
}
