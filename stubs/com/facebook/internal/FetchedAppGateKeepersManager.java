// Stand-in for the Facebook SDK's gatekeeper fetcher: only the members the app's merged lambda groups call.
package com.facebook.internal;

public class FetchedAppGateKeepersManager {
    public interface Callback {
    }

    public static void a(Callback callback) {}
}
