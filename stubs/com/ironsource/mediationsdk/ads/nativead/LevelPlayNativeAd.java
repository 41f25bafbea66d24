// Stand-in for IronSource LevelPlay's native ad: only the member the app's merged lambda groups call.
package com.ironsource.mediationsdk.ads.nativead;

public class LevelPlayNativeAd {
    public static void c(LevelPlayNativeAd ad) {}
}
