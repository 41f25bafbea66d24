// Stand-in for InMobi SDK's internal ad controller: only the members the app's merged lambda groups call.
package com.inmobi.ads.controllers;

public class e_2 {
    public static void k(e_2 controller) {}
}
