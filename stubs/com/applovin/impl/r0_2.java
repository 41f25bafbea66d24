// Stand-in for AppLovin SDK internals (ads, not served): R hands a loaded ad state to its listener.
package com.applovin.impl;

public final class r0_2 {
    private r0_2() {
    }

    public static void R(s0_2.a_2 listener, s0_2 state) {
        listener.a(state);
    }

    /** A failed ad load: the listener keeps its state (nothing loads here). */
    public static void e0(s0_2.a_2 listener, Exception error, s0_2 state) {
    }
}
