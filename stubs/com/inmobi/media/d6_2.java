// Stand-in for InMobi SDK's internal ad task (shrunk d6_2): only the member the app's merged lambda groups call.
package com.inmobi.media;

public class d6_2 {
    public static void c(d6_2 task) {}
}
