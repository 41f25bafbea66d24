// Stand-in for AppLovin SDK's internal network task: only the members the app's merged lambda groups call.
package com.applovin.impl.sdk.network;

public class b_2 {
    public static void d(b_2 task) {}
}
