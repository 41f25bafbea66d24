// Stand-in for the Facebook SDK's WebDialog (the web page dialog of Facebook sign-in; an SDK internal):
// only the static close-button handler that the shrinker merged into the app's lambda groups.
package com.facebook.internal;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

public class WebDialog extends Dialog {
    public WebDialog(Context context) {
        super(context);
    }

    /** The close button: cancels the dialog, as a cancelled sign-in. */
    public static void c(WebDialog dialog, View view) {
        dialog.cancel();
    }
}
