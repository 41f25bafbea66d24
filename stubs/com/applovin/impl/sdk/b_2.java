// Stand-in for AppLovin SDK's internal task: only the member the app's merged lambda groups call.
package com.applovin.impl.sdk;

public class b_2 {
    public static void a(b_2 task) {}
}
