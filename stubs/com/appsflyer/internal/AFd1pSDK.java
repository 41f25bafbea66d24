// Stand-in for AppsFlyer SDK's internal task type: named by the app's merged lambda groups, no members called.
package com.appsflyer.internal;

public class AFd1pSDK {
}
