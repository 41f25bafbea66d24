// Stand-in for AppLovin SDK's internal cp_2 (its bundled player's default extractors, ads, not served): only the members the app's merged lambda groups call.
package com.applovin.impl;

public class cp_2 {
    /** The extractors of the factory: none, no AppLovin media is played here. */
    public static k8_2[] e() {
        return new k8_2[0];
    }
}
