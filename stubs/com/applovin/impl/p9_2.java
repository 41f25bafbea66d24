// Stand-in for AppLovin SDK's internal ad view click target: only the members the app's merged lambda groups call.
package com.applovin.impl;

public class p9_2 {
    public static void l(p9_2 target, android.view.View view) {}
}
