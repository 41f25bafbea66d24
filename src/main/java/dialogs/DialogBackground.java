package dialogs;

import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.view.WindowManager;

/**
 * Gives a dialog window the background colour (0: transparent, so the layout's own rounded
 * background shows) and returns fresh LayoutParams, which the caller fills from the window's
 * attributes (DialogWindowUtils) and sets back after show().
 */
public final class DialogBackground {

    public static WindowManager.LayoutParams paint(Window window, int color) {
        window.setBackgroundDrawable(new ColorDrawable(color));
        return new WindowManager.LayoutParams();
    }
}
