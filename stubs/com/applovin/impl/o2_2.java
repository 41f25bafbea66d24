// Stand-in for AppLovin SDK's internal o2_2 (its bundled player's bundleable type): only the members the app's merged lambda groups call.
package com.applovin.impl;

import android.os.Bundle;

public class o2_2 {
    /** Rebuilds an o2_2 from a bundle. */
    public interface a_2 {
        o2_2 a(Bundle bundle);
    }
}
