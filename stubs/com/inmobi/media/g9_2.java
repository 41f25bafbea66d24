// Stand-in for InMobi SDK's internal ad view click target: only the members the app's merged lambda groups call.
package com.inmobi.media;

public class g9_2 {
    public static void a(g9_2 target, android.view.View view) {}
}
