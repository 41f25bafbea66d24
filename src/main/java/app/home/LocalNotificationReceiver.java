package app.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.ads2.AppUtils;
import app.logging.Logger;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import app.rx.core.Flow;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import app.rx.observable.ObserveOnObservable;
import app.rx.observable.SourceObservable;
import app.rx.observable.SubscribeOnObservable;
import app.rx.observers.ConsumerObserver;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

import com.obdaza.ui.notifications.NotificationHandlerService;

import java.util.Objects;

/**
 * Receives the local notification broadcast for a HomeFragment2, loads the content for the tmdb ID
 * off the main thread, then hands it to the display task.
 */
public final class LocalNotificationReceiver extends BroadcastReceiver {
    public final HomeFragment2 homeFragment;

    public LocalNotificationReceiver(HomeFragment2 fragment) {
        this.homeFragment = fragment;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        Logger.LogWriter("TAG").write("Received local notification broadcast");

        // Extract tmdb ID, falling back to a default one
        String tmdb = intent.getStringExtra("tmdb");
        // A missing or empty extra falls back to the default ID. It is written back into the
        // broadcast intent so that putExtras below copies the fallback too.
        if (tmdb == null || tmdb.isEmpty()) {
            tmdb = String.valueOf(AppUtils.defaultTmdbId());
            intent.putExtra("tmdb", tmdb);
        }

        // Create notification intent
        Intent notificationIntent = new Intent(context, NotificationHandlerService.class);
        // The copy runs after the fallback, so the forwarded extras always carry a non-empty tmdb.
        notificationIntent.putExtras(intent);

        // Load notification data in the background and show it on the main thread
        CompositeDisposable disposables = this.homeFragment.disposables;
        NotificationContentSource contentSource = new NotificationContentSource(this, tmdb);
        SourceObservable source = new SourceObservable<>(contentSource);
        Scheduler scheduler = Schedulers.io();
        // Throws NullPointerException with this message if the background scheduler was never set.
        Objects.requireNonNull(scheduler, "scheduler is null");
        // The content source runs on the background scheduler. Results are delivered on the main
        // thread, where the display task can touch UI.
        SubscribeOnObservable subscribeOn = new SubscribeOnObservable<>(source, scheduler);
        Scheduler mainScheduler = AndroidSchedulers.mainThread();
        Flow observable = new ObserveOnObservable<>(subscribeOn, mainScheduler);
        NotificationDisplayTask displayTask = new NotificationDisplayTask(this, context, notificationIntent, tmdb);
        com.google.firebase.inappmessaging.a_2 errorHandler = new com.google.firebase.inappmessaging.a_2(tmdb, 2);
        ConsumerObserver observer = new ConsumerObserver<>(displayTask, errorHandler);
        observable.subscribe(observer);
        // The observer is held in the fragment's composite, so the pending load can be disposed
        // together with the fragment's other subscriptions.
        disposables.add(observer);
    }
}
