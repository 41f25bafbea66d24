// Stand-in for the RenlaRix SDK's ad cache monitor: only the member the app's merged lambda groups call.
package com.renlarix.sdk;

public class AdmCacheMonitor {
    public static void b(AdmCacheMonitor monitor) {}
}
