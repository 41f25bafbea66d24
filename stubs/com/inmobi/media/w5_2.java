// Stand-in for InMobi SDK's internal ad task (shrunk w5_2): only the member the app's merged lambda groups call.
package com.inmobi.media;

public class w5_2 {
    public static void a(w5_2 task) {}
}
