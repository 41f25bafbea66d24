package androidx.datastore.preferences.protobuf;

import android.app.Dialog;
import android.content.Context;

/** Creates a dialog with a window feature (1: no title), its content layout and cancelability. */
public final class t0_2 {

    public static Dialog d(Context context, int feature, int layout, boolean cancelable) {
        Dialog dialog = new Dialog(context);
        u0_2.e(dialog, feature, layout, cancelable);
        return dialog;
    }
}
