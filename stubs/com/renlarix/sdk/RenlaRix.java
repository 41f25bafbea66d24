// Stand-in for the RenlaRix SDK's entry class: only the member the app's merged lambda groups call.
package com.renlarix.sdk;

public class RenlaRix {
    /** Reports the end of init to the listener: the stand-in has nothing to report. */
    public static void a(SdkInitListener listener) {}
}
