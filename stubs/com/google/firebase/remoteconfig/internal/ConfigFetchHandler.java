// Stand-in for Firebase Remote Config's internal fetch handler (k: its throttle states; FetchResponse: a fetch's answer): only the members the app's merged lambda groups call.
package com.google.firebase.remoteconfig.internal;

public class ConfigFetchHandler {

    public static final int[] k = new int[0];

    public static class FetchResponse {
    }
}
