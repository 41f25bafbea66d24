// Stand-in for InMobi SDK's internal native ad view binder (shrunk): only the members the app's merged lambda groups call.
package com.inmobi.media;

import android.view.View;

public class m8_2 {

    /** A click on an ad asset: no ad is shown here, so nothing opens. */
    public static void a(m8_2 binder, a8_2 asset, View view) {
    }
}
