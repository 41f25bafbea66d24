package com.applovin.impl;

import android.app.NotificationChannel;

/** Describes the daily bonus channel in the system's notification settings. */
public final class mx_2 {

    public static void c(NotificationChannel channel) {
        channel.setDescription("Aviso cuando el bono diario de monedas está disponible");
    }
}
