package com.applovin.impl;

import android.content.Intent;
import android.net.Uri;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.ANRequest;

/** Intent and request helpers of the external players and the source extractors. */
public final class lx_2 {

    /** Points a VIEW intent at a stream of the given MIME type, opened by one player package. */
    public static void f(String url, Intent intent, String type, String packageName) {
        intent.setDataAndType(Uri.parse(url), type);
        intent.setPackage(packageName);
    }

    /** The POST request of a host's source API: the endpoint base followed by the file id. */
    public static ANRequest d(String endpoint, String id) {
        return AndroidNetworking.post(endpoint + id).build();
    }
}
