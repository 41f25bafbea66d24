// Stand-in for AppLovin SDK's internal dialog click target: only the members the app's merged lambda groups call.
package com.applovin.impl;

public class u6_2 {
    public static void a(u6_2 target, android.view.View view) {}
}
