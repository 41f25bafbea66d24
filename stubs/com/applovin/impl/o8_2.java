// Stand-in for AppLovin SDK's internal o8_2 (its bundled player's extractors factory): only the members the app's merged lambda groups call.
package com.applovin.impl;

import android.net.Uri;

import java.util.List;
import java.util.Map;

public interface o8_2 {
    k8_2[] a();

    k8_2[] a(Uri uri, Map<String, List<String>> responseHeaders);
}
