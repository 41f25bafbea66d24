// Stand-in for IronSource SDK's internal ad task (shrunk xj_2): only the members the app's merged lambda groups call.
package com.ironsource;

public class xj_2 {
    public static void k(xj_2 task) {}

    public static void l(xj_2 task) {}
}
