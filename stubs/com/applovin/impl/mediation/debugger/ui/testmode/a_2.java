// Stand-in for AppLovin SDK's internal test mode screen: only the members the app's merged lambda groups call.
package com.applovin.impl.mediation.debugger.ui.testmode;

public class a_2 {
    public static void a(a_2 screen, android.view.View view) {}
    public static void b(a_2 screen, android.view.View view) {}
    public static void c(a_2 screen, android.view.View view) {}
    public static void d(a_2 screen, android.view.View view) {}
}
