// Stand-in for the RenlaRix SDK's internal VastAdRenderer: only the members the app's merged lambda groups call.
package com.renlarix.sdk.vast;

import kotlin.jvm.functions.Function0;

public class VastAdRenderer {
    public boolean fullscreen;

    /** A fullscreen change of the ad's player: keeps the state and runs the callback. */
    public static void d(VastAdRenderer renderer, boolean fullscreen, Function0 callback) {
        renderer.fullscreen = fullscreen;
        if (callback != null) {
            callback.invoke();
        }
    }

    /** The renderer's posted player tasks: the stand-in plays no ad, so they do nothing. */
    public static void e(VastAdRenderer renderer) {
    }

    public static void f(VastAdRenderer renderer) {
    }

    public static void h(VastAdRenderer renderer) {
    }
}
