// Stand-in for the Amazon ads SDK (APS)'s internal interstitial screen: only the members the app's merged lambda groups call.
package com.amazon.device.ads;

public class DTBInterstitialActivity {
    public static void a(DTBInterstitialActivity activity) {}
}
