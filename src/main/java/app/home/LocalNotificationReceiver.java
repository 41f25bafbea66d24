/*
 * On a local broadcast, fetches content for a tmdb id in the background and then hands the result
 * to a consumer on the main thread, along with an intent aimed at NotificationHandlerService. A
 * missing id is replaced by AppUtils.defaultTmdbId(). The subscription is added to the fragment's
 * CompositeDisposable, so disposing that container cancels pending work.
 */
package app.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.ads2.AppUtils;
import timber.log.Timber;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.internal.operators.single.SingleObserveOn;
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable;
import io.reactivex.rxjava3.internal.operators.single.SingleSubscribeOn;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

import com.obdaza.ui.notifications.NotificationHandlerService;

import java.util.Objects;

public final class LocalNotificationReceiver extends BroadcastReceiver {
    public final HomeFragment2 homeFragment;

    public LocalNotificationReceiver(HomeFragment2 fragment) {
        this.homeFragment = fragment;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        Timber.tag("TAG").d("Received local notification broadcast");

        // Extract tmdb ID, falling back to a default one
        String tmdb = intent.getStringExtra("tmdb");
        // Both null and empty ids fall back. The fallback is written back into the incoming
        // intent.
        if (tmdb == null || tmdb.isEmpty()) {
            tmdb = String.valueOf(AppUtils.defaultTmdbId());
            intent.putExtra("tmdb", tmdb);
        }

        // Create notification intent
        Intent notificationIntent = new Intent(context, NotificationHandlerService.class);
        // Extras are copied after the fallback is written, so the service intent carries the final
        // id too.
        notificationIntent.putExtras(intent);

        // Load notification data in the background and show it on the main thread
        CompositeDisposable disposables = this.homeFragment.disposables;
        FetchByIdCallable contentSource = new FetchByIdCallable(this, tmdb);
        // The operator objects are built by hand, equivalent to
        // Single.fromCallable(...).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
        // The callable runs on an I/O thread, and its result or error is delivered on the main
        // thread.
        SingleFromCallable source = new SingleFromCallable<>(contentSource);
        Scheduler scheduler = Schedulers.io();
        Objects.requireNonNull(scheduler, "scheduler is null");
        SingleSubscribeOn subscribeOn = new SingleSubscribeOn<>(source, scheduler);
        Scheduler mainScheduler = AndroidSchedulers.mainThread();
        Single observable = new SingleObserveOn<>(subscribeOn, mainScheduler);
        ServiceStartConsumer displayTask = new ServiceStartConsumer(this, context, notificationIntent, tmdb);
        com.google.firebase.inappmessaging.a_2 errorHandler = new com.google.firebase.inappmessaging.a_2(tmdb, 2);
        // The first consumer receives a successful result and the second receives any error from
        // the chain.
        ConsumerSingleObserver observer = new ConsumerSingleObserver<>(displayTask, errorHandler);
        observable.subscribe(observer);
        // Added after subscribing, so the fragment can dispose the observer together with its
        // other subscriptions.
        disposables.add(observer);
    }
}
