// Stand-in for AppLovin SDK's internal ad: only the members the app's merged lambda groups call.
package com.applovin.impl.sdk.ad;

public class h_2 {
}
