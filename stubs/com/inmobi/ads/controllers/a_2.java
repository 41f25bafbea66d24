// Stand-in for InMobi SDK's internal controllers.a_2: only the members the app's merged lambda groups call.
package com.inmobi.ads.controllers;

public class a_2 {
    /** The controller's log tag. */
    public static String j() {
        return "InMobiAdController";
    }
}
