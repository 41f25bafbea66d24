// Stand-in for IronSource SDK's internal kq_2: only the members the app's merged lambda groups call.
package com.ironsource;

public class kq_2 {
    /** Its shared handler of zp_2 tasks. */
    public static final kq_2 b = new kq_2();

    public void c(zp_2 task) {
    }

    public static void h(fq_2 task) {
    }
}
