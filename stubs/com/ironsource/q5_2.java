// Stand-in for IronSource's internal ad unit (shrunk q5_2): only the members the app's merged lambda groups call.
package com.ironsource;

public class q5_2 {
    /** The unit's posted task; the stand-in has nothing pending, so it does nothing. */
    public static void I(q5_2 unit) {
    }

    /** Another of the unit's posted tasks: nothing pending here either. */
    public static void L(q5_2 unit) {
    }
}
