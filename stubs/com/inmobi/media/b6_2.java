// Stand-in for InMobi SDK's internal ad component (shrunk b6_2): only the members the app's merged lambda groups call.
package com.inmobi.media;

public class b6_2 {
    /** The component's posted task; the stand-in has nothing pending, so it does nothing. */
    public static void b(b6_2 component) {
    }

    /** Another of the component's posted tasks: nothing pending here either. */
    public static void c(b6_2 component) {
    }
}
