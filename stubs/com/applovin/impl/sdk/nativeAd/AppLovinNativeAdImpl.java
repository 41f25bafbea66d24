// Stand-in for AppLovin SDK's internal native ad: only the members the app's merged lambda groups call.
package com.applovin.impl.sdk.nativeAd;

public class AppLovinNativeAdImpl {
    public static Object c(com.applovin.impl.sdk.ad.h_2 ad, com.applovin.impl.tl_2 result) { return null; }
}
