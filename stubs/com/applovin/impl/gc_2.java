// Stand-in for AppLovin SDK's internal display-listener helper: only the members the app's merged lambda groups call.
package com.applovin.impl;

public class gc_2 {
    public static void v(com.applovin.sdk.AppLovinAdDisplayListener listener, com.applovin.sdk.AppLovinAd ad) {}
}
