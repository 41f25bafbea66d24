package dialogs;

import android.app.Dialog;
import android.view.Window;

/** Prepares a dialog: window feature (1: no title), content layout and cancelability; returns its window. */
public final class DialogSetup implements android.content.DialogInterface.OnClickListener {
    /** Which dialog button this is; 9 is the OK of the notice dialog, which just closes it. */
    public final int kind;

    public DialogSetup(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(android.content.DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    public static Window setUp(Dialog dialog, int feature, int layout, boolean cancelable) {
        dialog.requestWindowFeature(feature);
        dialog.setContentView(layout);
        dialog.setCancelable(cancelable);
        return dialog.getWindow();
    }
}
