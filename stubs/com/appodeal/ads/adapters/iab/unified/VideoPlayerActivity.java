// Stand-in for Appodeal SDK's internal video ad screen: only the members the app's merged lambda groups call.
package com.appodeal.ads.adapters.iab.unified;

public class VideoPlayerActivity {
    public static void a(VideoPlayerActivity activity, android.view.View view) {}
}
