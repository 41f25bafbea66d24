// Stand-in for IronSource's internal ad unit (shrunk ak_2): only the members the app's merged lambda groups call.
package com.ironsource;

public class ak_2 {
    /** The unit's posted task; the stand-in has nothing pending, so it does nothing. */
    public static void r(ak_2 unit) {
    }
}
