// Stand-in for AppLovin SDK's internal view (shrunk): only the members the app's merged lambda groups call.
package com.applovin.impl;

import android.view.View;

public class y4_2 {

    /** A click on the view: no ad is shown here, so nothing opens. */
    public static void a(y4_2 target, View view) {
    }
}
