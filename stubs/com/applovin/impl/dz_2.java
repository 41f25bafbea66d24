// Stand-in for AppLovin SDK's internal dz_2: only the members the app's merged lambda groups call.
package com.applovin.impl;

import android.net.Uri;

import java.util.List;
import java.util.Map;

public class dz_2 {
    /** The factory's extractors for a uri: the same as without one. */
    public static k8_2[] a(o8_2 factory, Uri uri, Map<String, List<String>> responseHeaders) {
        return factory.a();
    }
}
