package com.adjust.sdk.network;

import java.util.HashMap;

/** Map builders. */
public final class a_2 {

    /** A HashMap of two entries, e.g. ("authority", host, "method", "GET") for request headers. */
    public static HashMap<String, String> e(String key1, String value1, String key2, String value2) {
        HashMap<String, String> map = new HashMap<>();
        map.put(key1, value1);
        map.put(key2, value2);
        return map;
    }
}
