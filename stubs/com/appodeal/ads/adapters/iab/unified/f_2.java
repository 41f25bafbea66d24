// Stand-in for Appodeal's IAB unified adapter internal: only the type the app's merged lambda groups name.
package com.appodeal.ads.adapters.iab.unified;

public class f_2 {
    /** A click on the ad's view: nothing to open in the stand-in. */
    public static void a(f_2 target, android.view.View view) {
    }
}
