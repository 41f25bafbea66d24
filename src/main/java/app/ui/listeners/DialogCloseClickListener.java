/*
 * Click listener that dismisses the dialog it was built with. Every branch of the mode switch,
 * including default, calls dismiss, so the mode passed to the constructor does not change the
 * outcome.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

public final class DialogCloseClickListener implements View.OnClickListener{
    public final int mode;
    public final Dialog dialog;

    public DialogCloseClickListener(Dialog dialog, int mode) {
       this.mode= mode;
       this.dialog=dialog;
    }

    @Override
    public final void onClick(View view){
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
