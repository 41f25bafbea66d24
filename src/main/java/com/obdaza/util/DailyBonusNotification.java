/*
 * Posts a notification under one fixed id that opens SplashActivity with reward extras. It runs
 * either when called directly or when NotificationReceiver gets a broadcast.
 * showImmediateNotification checks that notifications may be shown, makes sure the channel exists
 * through createChannel, builds a PendingIntent and the notification, then posts it. Every failure
 * is logged and swallowed, so callers never see an exception.
 */
package com.obdaza.util;

import android.Manifest;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;



import com.obdaza.R;
import com.obdaza.ui.splash.SplashActivity;

import notifications.DailyBonusChannel;


import androidx.core.content.ContextCompat;

public final class DailyBonusNotification {

    private static final String TAG = "DailyBonusNotification";
    /**
     * Id the builder posts to; the channel itself comes from DailyBonusChannel.create(), so on API
     * 26 and later both must carry the same id for the notification to appear.
     */
    private static final String CHANNEL_ID = "daily_bonus_channel";
    /**
     * Fixed id, so each new post replaces the one already shown instead of stacking a second one.
     */
    private static final int NOTIFICATION_ID = 1001;

    /**
     * Hands every broadcast it receives to showImmediateNotification; the catch keeps any failure
     * from escaping onReceive.
     */
    public static class NotificationReceiver extends BroadcastReceiver {
        @Override
        public final void onReceive(Context context, Intent intent) {
            try {
                Log.d(TAG, "Alarma recibida - enviando notificación programada");
                showImmediateNotification(context);
            } catch (Exception e) {
                Log.e(TAG, "Error en receiver: " + e.getMessage(), e);
            }
        }
    }

    public static void createChannel(Context context) {
        // NotificationChannel exists only from API 26, so on older versions this does nothing and
        // the notification is posted without a channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                NotificationChannel channel = DailyBonusChannel.create();
                channel.setDescription("Aviso cuando el bono diario de monedas está disponible");
                channel.enableLights(true);
                channel.enableVibration(true);

                NotificationManager manager = context.getSystemService(NotificationManager.class);
                if (manager != null) {
                    // Creating a channel whose id already exists keeps the user's settings for it,
                    // so calling this before every post is harmless.
                    manager.createNotificationChannel(channel);
                }
            } catch (Exception e) {
                Log.e(TAG, "Error creando canal: " + e.getMessage(), e);
            }
        }
    }

    public static void showImmediateNotification(Context context) {
        try {
            // Verificar permisos en Android 13+
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // From API 33 posting needs the POST_NOTIFICATIONS runtime permission; below that,
                // the user's app-wide notification switch is checked instead.
                if (ContextCompat.checkSelfPermission(context, 
                        Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                    Log.w(TAG, "Notificaciones no habilitadas");
                    return;
                }
            } else {
                if (!NotificationManagerCompat.from(context).areNotificationsEnabled()) {
                    Log.w(TAG, "Notificaciones no habilitadas");
                    return;
                }
            }
            
            // Crear canal si es necesario
            createChannel(context);

            // Intent para abrir SplashActivity con rewards
            Intent activityIntent = new Intent(context, SplashActivity.class);
            // Needed because the activity may be started from a receiver context that has no task
            // of its own.
            activityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activityIntent.putExtra("open_rewards", true);
            activityIntent.putExtra("from_notification", true);
            
            // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and refreshes its
            // extras; FLAG_IMMUTABLE states the mutability that API 31 and later require.
            PendingIntent pendingIntent = PendingIntent.getActivity(
                    context,
                    0,
                    activityIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
            );

            // Construir notificación con el logo
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                    .setSmallIcon(R.drawable.mainlogo)
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.mainlogo))
                    .setContentTitle("🎁 ¡Bonos Diario Disponible!")
                    .setContentText("Reclama tus 💰 CoinsHax gratis ahora")
                    .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                    .setAutoCancel(true)
                    .setContentIntent(pendingIntent)
                    .setDefaults(NotificationCompat.DEFAULT_ALL);

            // Mostrar notificación
            NotificationManagerCompat manager = NotificationManagerCompat.from(context);
            // The permission is checked again right before notify, so a grant revoked after the
            // first check leads to a log and an early return without posting.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (ContextCompat.checkSelfPermission(context, 
                        Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
                    manager.notify(NOTIFICATION_ID, builder.build());
                } else {
                    Log.w(TAG, "Permiso POST_NOTIFICATIONS no otorgado");
                    return;
                }
            } else {
                manager.notify(NOTIFICATION_ID, builder.build());
            }
            
            Log.d(TAG, "Notificación inmediata mostrada");
        } catch (Exception e) {
            Log.e(TAG, "Error mostrando notificación inmediata: " + e.getMessage(), e);
        }
    }
}
