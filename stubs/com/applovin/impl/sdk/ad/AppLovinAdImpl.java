// Stand-in for AppLovin SDK's internal ad object: only the members the app's merged lambda groups call.
package com.applovin.impl.sdk.ad;

public class AppLovinAdImpl {

    /** Builds an ad from a task result: nothing is served here (no ad). */
    public static Object b(String zoneId, String type, com.applovin.impl.tl_2 result) {
        return null;
    }
}
