package com.google.firebase.heartbeatinfo;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/** The channel of the download service's foreground notification: minimal, it makes no sound. */
public final class e_2 {

    public static final String CHANNEL_ID = "com.obdaza.FOREGROUND_NOTIFY_CHAN";

    public static NotificationChannel a(String name) {
        return new NotificationChannel(CHANNEL_ID, name, NotificationManager.IMPORTANCE_MIN);
    }
}
