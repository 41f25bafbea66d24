// Stand-in for AppLovin SDK internals (ads, not served): the value listener its tasks report through.
package com.applovin.impl;

public final class hc_2 {
    private hc_2() {
    }

    public interface a_2 {
        void a(Object value);
    }
}
