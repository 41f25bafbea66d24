// Stand-in for AppLovin SDK's internal activity-lifecycle helper (shrunk; b_2: its activity callback): only the members the app's merged lambda groups call.
package com.applovin.impl;

import android.app.Activity;

public class r_2 {

    public interface b_2 {
        void a(Activity activity);
    }
}
