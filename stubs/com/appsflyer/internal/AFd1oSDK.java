// Stand-in for AppsFlyer SDK's internal task: only the members the app's merged lambda groups call.
package com.appsflyer.internal;

public class AFd1oSDK {
    public static void d(AFd1oSDK task) {}
}
