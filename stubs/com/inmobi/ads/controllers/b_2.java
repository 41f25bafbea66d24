// Stand-in for InMobi SDK's internal ad controller: only the members the app's merged lambda groups call.
package com.inmobi.ads.controllers;

public class b_2 {
    public static void a(b_2 controller, com.inmobi.ads.AdMetaInfo info) {}
}
