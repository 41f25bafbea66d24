// Stand-in for InMobi SDK's internal d5_2 (a logger): only the members the app's merged lambda groups call.
package com.inmobi.media;

import android.util.Log;

public class d5_2 {
    public void b(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }
}
