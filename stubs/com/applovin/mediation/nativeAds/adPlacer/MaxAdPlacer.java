// Stand-in for AppLovin MAX's native ad placer: only the member the app's merged lambda groups call.
package com.applovin.mediation.nativeAds.adPlacer;

public class MaxAdPlacer {
    public static void c(MaxAdPlacer placer) {}
}
