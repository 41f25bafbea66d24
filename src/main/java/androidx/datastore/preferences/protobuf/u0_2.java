package androidx.datastore.preferences.protobuf;

import android.app.Dialog;
import android.view.Window;

/** Prepares a dialog: window feature (1: no title), content layout and cancelability; returns its window. */
public final class u0_2 {

    public static Window e(Dialog dialog, int feature, int layout, boolean cancelable) {
        dialog.requestWindowFeature(feature);
        dialog.setContentView(layout);
        dialog.setCancelable(cancelable);
        return dialog.getWindow();
    }
}
