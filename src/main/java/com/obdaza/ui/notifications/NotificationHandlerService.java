/*
 * Turns one start request into a stored, shown notification. It first posts a silent low-priority
 * foreground notification, then builds a NotificationItem from the intent extras. On an io thread
 * it asks ThunkCallable for a Boolean, and only when that is false runs ForwardingCallback with
 * the item. It then broadcasts, shows the item through NotificationManager's static helpers and
 * stops. Both subscriptions share one CompositeDisposable that onDestroy clears.
 */
package com.obdaza.ui.notifications;

import android.app.NotificationChannel;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.obdaza.R;

import java.util.Date;

import javax.inject.Inject;

import app.injection.AppComponent;
import app.notifications.ErrorLogConsumer;
import app.notifications.ForwardingCallback;
import app.notifications.NotificationChannels;
import app.notifications.NotificationServiceHelper;
import app.notifications.StopServiceErrorHandler;
import app.notifications.ThunkCallable;
import dagger.android.AndroidInjection;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import model.NotificationItem;

/**
 * Stores a received notification (started by LocalNotificationReceiver with the broadcast's
 * extras): it runs in the foreground under a silent notification, checks that no notification for
 * the same TMDB id is stored yet, saves the new one, shows it and stops.
 */
public class NotificationHandlerService extends Service {

    @Inject
    public AppComponent appComponent;

    final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onCreate() {
        // Injection runs before the base onCreate, so the injected field is set before anything
        // else uses the service.
        AndroidInjection.inject(this);
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Registering the same channel id again on each start only updates the existing channel.
        NotificationChannel channel = NotificationChannels.createSilentChannel();
        NotificationChannels.disableSound(channel);
        getSystemService(android.app.NotificationManager.class).createNotificationChannel(channel);
        // Entered before any check, so every exit path below leaves through stopForeground(true),
        // which also removes this placeholder.
        NotificationServiceHelper.startForegroundCompat(this, new NotificationCompat.Builder(this, channel.getId())
                .setSmallIcon(R.drawable.mainlogo).setContentTitle(getString(R.string.app_name))
                .setPriority(NotificationCompat.PRIORITY_MIN).build());

        String tmdb = intent != null ? intent.getStringExtra("tmdb") : null;
        // The regex rejects null, empty, signed or mixed ids such as "12a", so the request ends
        // without storing anything.
        if (tmdb == null || !tmdb.matches("\\d+")) {
            stopForeground(true);
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        NotificationItem item = new NotificationItem();
        item.id = Integer.parseInt(tmdb);
        item.title = intent.getStringExtra("title");
        // The name falls back to the title when the extra is absent.
        item.name = intent.getStringExtra("name") != null ? intent.getStringExtra("name") : item.title;
        item.overview = intent.getStringExtra("message");
        item.type = intent.getStringExtra("type");
        item.thumbnailUrl = intent.getStringExtra("image");
        item.link = intent.getStringExtra("link");
        // The item is dated when this request arrives.
        item.date = new Date();

        // The result is read as a Boolean on the main thread; true ends the request without
        // storing or showing anything.
        disposables.add(Single.fromCallable(new ThunkCallable(0, this, tmdb))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(exists -> {
                    if ((Boolean) exists) {
                        stopForeground(true);
                        stopSelf(startId);
                        return;
                    }
                    // Nested so it starts only after the first answer was false; its failure goes
                    // to StopServiceErrorHandler with the same startId.
                    disposables.add(Completable.fromAction(new ForwardingCallback(this, item))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(() -> {
                                // The home's lists refresh once the notification is stored.
                                LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("com.obdaza.ACTION_NOTIFICATION_PROCESSED"));
                                showNotification(item);
                                stopForeground(true);
                                // stopSelf(startId) stops the service only if no newer start
                                // request has arrived, so overlapping messages each finish their
                                // own work.
                                stopSelf(startId);
                            }, new StopServiceErrorHandler(this, startId)));
                }, new ErrorLogConsumer(this, item.title, startId)));
        return START_NOT_STICKY;
    }

    /** The stored notification, shown to the user: its title and text; a tap opens its title's screen. */
    private void showNotification(NotificationItem item) {
        // The message's own link wins. Otherwise a known type code builds TITLE_LINK + type + "/"
        // + id, so type "1" with id 1399 gives "obdaza-title:/1/1399". If neither applies the link
        // is null, and a tap opens the splash screen.
        String link = item.link != null ? item.link
                : NotificationManager.screen(item.type) != null ? NotificationManager.TITLE_LINK + item.type + "/" + item.id : null;
        NotificationCompat.Builder builder = NotificationManager.builder(this, item.title, NotificationManager.open(this, link));
        if (item.overview != null) builder.setContentText(item.overview);
        NotificationManager.show(this, builder);
    }

    @Override
    public void onDestroy() {
        // Clearing drops pending callbacks, so nothing shows a notification or calls stopSelf
        // after destruction.
        disposables.clear();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
