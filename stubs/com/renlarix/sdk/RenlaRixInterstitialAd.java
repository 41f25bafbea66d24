// Stand-in for the Renlarix ad SDK (VAST/MRAID, not served): an interstitial ad. Nothing serves
// Renlarix ads here; e(ad, markup) is the callback that keeps the markup an ad request answered with.
package com.renlarix.sdk;

public class RenlaRixInterstitialAd {
    public String markup;

    public static void e(RenlaRixInterstitialAd ad, String markup) {
        ad.markup = markup;
    }
}
