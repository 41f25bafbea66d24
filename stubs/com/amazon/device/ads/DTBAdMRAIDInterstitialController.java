// Stand-in for the Amazon ads SDK (APS)'s internal MRAID interstitial controller: only the members the app's merged lambda groups call.
package com.amazon.device.ads;

public class DTBAdMRAIDInterstitialController {
    public static void e(DTBAdMRAIDInterstitialController controller) {}

    public static void f(DTBAdMRAIDInterstitialController controller) {}

    public static void g(DTBAdMRAIDInterstitialController controller) {}
}
