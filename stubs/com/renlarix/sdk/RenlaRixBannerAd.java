// Stand-in for the Renlarix ad SDK (VAST/MRAID, not served): a banner ad. Nothing serves Renlarix ads
// here; a(ad, markup) is the callback that keeps the markup an ad request answered with.
package com.renlarix.sdk;

public class RenlaRixBannerAd {
    public String markup;

    public static void a(RenlaRixBannerAd ad, String markup) {
        ad.markup = markup;
    }
}
