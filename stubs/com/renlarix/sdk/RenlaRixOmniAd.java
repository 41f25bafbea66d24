// Stand-in for the Renlarix ad SDK (VAST/MRAID, not served): an omni-format ad. Nothing serves Renlarix ads
// here; g(ad) is the ad's posted task, which has nothing to do.
package com.renlarix.sdk;

public class RenlaRixOmniAd {

    public static void g(RenlaRixOmniAd ad) {
    }
}
