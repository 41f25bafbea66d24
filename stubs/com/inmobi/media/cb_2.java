// Stand-in for InMobi SDK's internal ad container (shrunk cb_2): only the members the app's merged lambda groups call.
package com.inmobi.media;

public class cb_2 {
    /** The container's posted task; the stand-in has nothing pending, so it does nothing. */
    public static void a(cb_2 container) {
    }
}
