// Stand-in for AppLovin SDK's internal pf_2: only the members the app's merged lambda groups call.
package com.applovin.impl;

public class pf_2 {
    /** Its extractors: none in the stand-in. */
    public static k8_2[] h() {
        return new k8_2[0];
    }
}
