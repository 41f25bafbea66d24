// Stand-in for Wortise (ads, not served): the full-screen ad's dialog. No Wortise ad is shown here;
// b is its close button's click, which dismisses it.
package com.wortise.ads;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

public class z2_2 extends Dialog {
    public z2_2(Context context) {
        super(context);
    }

    /** The close button: dismisses the ad. */
    public static void b(z2_2 dialog, View view) {
        dialog.dismiss();
    }
}
