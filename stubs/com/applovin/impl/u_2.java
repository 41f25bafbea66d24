// Stand-in for AppLovin SDK's internal u_2: only the members the app's merged lambda groups call.
package com.applovin.impl;

import android.os.Bundle;

public class u_2 extends o2_2 {
    public static final class a_2 {
        private a_2() {
        }

        /** Rebuilds the value from its bundle (no fields are kept by the stand-in). */
        public static o2_2 b(Bundle bundle) {
            return new u_2();
        }
    }
}
