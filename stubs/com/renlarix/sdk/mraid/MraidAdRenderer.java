// Stand-in for the Renlarix ad SDK (VAST/MRAID, not served): the MRAID renderer, which here only
// records the error that ended its rendering.
package com.renlarix.sdk.mraid;

public class MraidAdRenderer {
    /** The error that ended rendering, or null. */
    public Throwable error;

    /** Reports a rendering failure to its renderer (the SDK's error callback). */
    public static void g(MraidAdRenderer renderer, Throwable error) {
        renderer.error = error;
    }
}
