// Stand-in for the ExoPlayer IMA extension (ads, not served)'s internal ad insertion source: only the members the app's merged lambda groups call.
package com.google.android.exoplayer2.ext.ima;

public class ImaServerSideAdInsertionMediaSource {
    public static void d(ImaServerSideAdInsertionMediaSource source) {}
}
