package dialogs;

import android.app.Dialog;
import android.content.Context;

/** Creates a dialog with a window feature (1: no title), its content layout and cancelability. */
public final class DialogFactory {

    public static Dialog create(Context context, int feature, int layout, boolean cancelable) {
        Dialog dialog = new Dialog(context);
        DialogSetup.setUp(dialog, feature, layout, cancelable);
        return dialog;
    }
}
