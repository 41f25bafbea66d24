package a0;

import android.app.Dialog;
import android.view.WindowManager;

/** Fills the fresh LayoutParams from the dialog window's current attributes (see DialogWindowUtils). */
public final class m1_2 {

    public static void g(Dialog dialog, WindowManager.LayoutParams params) {
        params.copyFrom(dialog.getWindow().getAttributes());
    }
}
