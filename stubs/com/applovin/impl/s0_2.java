// Stand-in for AppLovin SDK internals (ads, not served): a loaded ad state handed to its listener a_2.
package com.applovin.impl;

public class s0_2 {
    public interface a_2 {
        void a(s0_2 state);
    }
}
