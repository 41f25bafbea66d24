// Stand-in for AppLovin SDK's internal (shrunk e_2) and its nested b_2, a crash report: only the members the app's merged lambda groups call.
package com.applovin.impl.sdk;

public class e_2 {
    public static class b_2 {
    }
}
