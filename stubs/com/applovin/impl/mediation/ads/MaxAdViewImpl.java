// Stand-in for AppLovin SDK's internal MAX ad view: only the members the app's merged lambda groups call.
package com.applovin.impl.mediation.ads;

import com.applovin.impl.he_2;

public class MaxAdViewImpl {
    /** Shows a loaded ad in the view: the stand-in has no view to show it in. */
    public static void j(MaxAdViewImpl view, he_2 ad) {}
}
