// Stand-in for AppLovin SDK's internal debugger click target: only the members the app's merged lambda groups call.
package com.applovin.impl;

public class d0_2 {
    public static void a(d0_2 target, android.view.View view) {}
    public static void b(d0_2 target, android.view.View view) {}
}
