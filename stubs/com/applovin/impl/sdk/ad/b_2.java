// Stand-in for AppLovin SDK internals (ads, not served): an ad whose JSON holds arrays of entries;
// O keeps the array it is handed as the ad's entries and gives it back. No AppLovin ad loads here.
package com.applovin.impl.sdk.ad;

import org.json.JSONArray;

public class b_2 {
    public JSONArray entries = new JSONArray();

    public static Object O(b_2 ad, JSONArray array) {
        ad.entries = array;
        return array;
    }
    public static Object J(b_2 ad, com.applovin.impl.tl_2 result) { return null; }
    public static Object K(b_2 ad, com.applovin.impl.tl_2 result) { return null; }
    public static Object U(b_2 ad, com.applovin.impl.tl_2 result) { return null; }
    public static Object B(com.applovin.impl.tl_2 result) { return null; }
    public static Object y(com.applovin.impl.tl_2 result) { return null; }
}
