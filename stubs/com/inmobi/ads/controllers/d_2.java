// Stand-in for InMobi SDK's internal ad controller (shrunk d_2): only the members the app's merged lambda groups call.
package com.inmobi.ads.controllers;

public class d_2 {
    public static void z(d_2 controller) {}

    public static void C(d_2 controller) {}
}
