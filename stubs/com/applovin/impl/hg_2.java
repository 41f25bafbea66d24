// Stand-in for AppLovin SDK's internal hg_2: only the members the app's merged lambda groups call.
package com.applovin.impl;

public class hg_2 {
    /** Its extractors: none in the stand-in. */
    public static k8_2[] c() {
        return new k8_2[0];
    }
}
