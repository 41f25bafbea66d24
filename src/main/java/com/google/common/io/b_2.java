package com.google.common.io;

import android.content.Context;
import android.content.Intent;

/** Starts a service in the foreground, as API 26+ requires for a start from the background. */
public final class b_2 {

    public static void g(Context context, Intent intent) {
        context.startForegroundService(intent);
    }
}
