// Stand-in for InMobi SDK's internal helper (shrunk): only the members the app's merged lambda groups call.
package com.inmobi.media;

import android.content.Context;

public class bd_2 {

    /** A background step of the SDK on the given context: nothing is done here. */
    public static void e(Context context) {
    }
}
