// Stand-in for IronSource SDK's internal init reporter (shrunk oi_2): only the member the app's merged lambda groups call.
package com.ironsource;

import com.unity3d.ironsourceads.InitListener;

public class oi_2 {
    /** Tells the listener how init went: the stand-in has nothing to report. */
    public static void c(InitListener listener) {}
}
