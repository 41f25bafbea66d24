// Stand-in for AppLovin SDK's internal qh_2 (a bundleable of its bundled player, ads, not served): only the members the app's merged lambda groups call.
package com.applovin.impl;

import android.os.Bundle;

public class qh_2 extends o2_2 {
    public final Bundle bundle;

    public qh_2(Bundle bundle) {
        this.bundle = bundle;
    }

    public static class b_2 {
        /** Rebuilds the value from its bundle. */
        public static qh_2 b(Bundle bundle) {
            return new qh_2(bundle);
        }
    }
}
