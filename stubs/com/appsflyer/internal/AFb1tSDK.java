// Stand-in for AppsFlyer SDK's internal helper: only the member the app's merged lambda groups call.
package com.appsflyer.internal;

public class AFb1tSDK {
    public static void a(AFd1pSDK task) {}
}
