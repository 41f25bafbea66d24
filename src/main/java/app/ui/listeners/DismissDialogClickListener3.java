/*
 * Click listener that closes its stored dialog with dismiss(). Cases 0, 1, 2 and default all do
 * the same thing, so any int mode gives the same result when the view is clicked.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogClickListener3 implements View.OnClickListener {
    public final int mode;
    public final Dialog dialog;

    public DismissDialogClickListener3(Dialog dialog, int mode) {
        this.mode=mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:{
                dialog.dismiss();
                break;
            }
            case 1:{
                dialog.dismiss();
                break;
            }
            case 2:{
                dialog.dismiss();
                break;
            }
            default:{
                dialog.dismiss();
                break;
            }
        }
    }
}
