// Stand-in for Appodeal SDK's internal ad task (shrunk t1_2): only the member the app's merged lambda groups call.
package com.appodeal.ads;

public class t1_2 {
    public static void f(t1_2 task) {}
}
