// Stand-in for the Amazon Publisher Services SDK's Open Measurement session manager: only the member the app's merged lambda groups call.
package com.amazon.device.ads;

import android.content.Context;

public class DtbOmSdkSessionManager {
    public static void f(Context context) {}

    /** Ends the measurement session: nothing is measured here. */
    public static void b(DtbOmSdkSessionManager manager) {
    }

    /** The manager's posted task: nothing is measured here. */
    public static void e(DtbOmSdkSessionManager manager) {
    }

    /** The manager's posted start task: nothing is measured here. */
    public static void a(DtbOmSdkSessionManager manager) {
    }
}
