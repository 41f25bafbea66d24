// Stand-in for AppLovin SDK's internal MAX fullscreen ad: only the members the app's merged lambda groups call.
package com.applovin.impl.mediation.ads;

public class MaxFullscreenAdImpl {
    public static void m(MaxFullscreenAdImpl ad, String adUnitId) {}
}
