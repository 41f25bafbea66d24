// Stand-in for AppLovin SDK's internal fullscreen ad screen: only the members the app's merged lambda groups call.
package com.applovin.adview;

public class AppLovinFullscreenActivity {
    public static void a(AppLovinFullscreenActivity activity) {}
}
