// Stand-in for the Amazon ads SDK (APS)'s internal interstitial screen: only the members the app's merged lambda groups call.
package com.amazon.aps.ads.activity;

public class ApsInterstitialActivity extends android.app.Activity {

    /** The custom close button changed: nothing to redraw here. */
    public static void c(ApsInterstitialActivity activity) {
    }
}
