package com.google.android.exoplayer2.util;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/** The channel of the finished downloads' notifications. */
public final class g_2 {

    public static final String CHANNEL_ID = "com.obdaza.COMPLETED_DOWNLOADS_NOTIFY_CHAN";

    public static NotificationChannel a(CharSequence name) {
        return new NotificationChannel(CHANNEL_ID, name, NotificationManager.IMPORTANCE_DEFAULT);
    }
}
