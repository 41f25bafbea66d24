/*
 * Implements many single-method callback interfaces in one class, so one object can be registered
 * as an Rx action or consumer, a listener-set event, a success listener, a download callback and
 * others. Each method casts target to the type its interface expects, so a caller must pair the
 * target with the interface it registers the object under. Only invoke(Object) branches on kind: 2
 * signals a first rendered frame, and any other kind reports player release with target as the
 * event time.
 */
package app.ui.listeners;

import com.facebook.appevents.internal.FileDownloadTask;
import com.facebook.appevents.ml.ModelManager;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleBasePlayer;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.FlagSet;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.inappmessaging.internal.CampaignCacheClient;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse;
import com.obdaza.ui.seriedetails.EpisodeDetailsActivity;

import java.io.File;
import java.util.List;

public final class MultiCallback implements io.reactivex.rxjava3.functions.Action, com.criteo.publisher.s_2.a_2, ListenerSet.Event, ListenerSet.IterationFinishedEvent, io.reactivex.rxjava3.functions.Consumer, OnSuccessListener, FileDownloadTask.Callback, w5.b0_2.b_2 {
    public final int kind;
    public final Object target;

    public MultiCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object a_6() {
        return com.criteo.publisher.s_2.T1((com.criteo.publisher.s_2) target);
    }

    @Override
    public void accept(Object value) {
        // Stores the fetched campaigns response directly into the cache client's field d,
        // replacing any earlier one.
        FetchEligibleCampaignsResponse response = (FetchEligibleCampaignsResponse) value;
        CampaignCacheClient cacheClient = (CampaignCacheClient) target;
        cacheClient.d = response;
    }

    @Override
    public void invoke(Object value) {
        switch (this.kind) {
            case 2:
                ((Player.Listener) value).onRenderedFirstFrame();
                break;
            default:
                ((AnalyticsListener) value).onPlayerReleased((AnalyticsListener.EventTime) target);
                break;
        }
    }

    @Override
    public void onComplete(File file) {
        ModelManager.TaskHandler.Companion companion = new ModelManager.TaskHandler.Companion();
        companion.a((List) target, file);
    }

    @Override
    public void onSuccess(Object obj) {
        rq.c_2.a_2 emitter = (rq.c_2.a_2) target;
        // Delivery happens at most once: getAndSet swaps in the DISPOSED marker, so a later call,
        // or one made after disposal, skips the observer.
        if (!(emitter.get() == lq.b_2.DISPOSED)) {
            hq.c_2 previous = (hq.c_2) emitter.getAndSet(lq.b_2.DISPOSED);
            if (previous != lq.b_2.DISPOSED) {
                fq.l_2 observer = emitter.b;
                try {
                    // A null result is turned into a NullPointerException sent to onError instead
                    // of onSuccess.
                    if (obj == null) {
                        observer.onError(new NullPointerException("onSuccess called with null. Null values are generally not allowed in 2.x operators and sources."));
                    } else {
                        observer.onSuccess(obj);
                    }
                } finally {
                    // The previous value is disposed in finally, so it is released even if the
                    // observer throws.
                    if (previous != null) {
                        previous.dispose();
                    }
                }
            }
        }
        // Runs after the delivery block whether or not anything was delivered.
        emitter.b();
    }

    @Override
    public void run() {
        EpisodeDetailsActivity episodeDetailsActivity = (EpisodeDetailsActivity) this.target;
        // Starts loading the activity's stored request through its loader.
        episodeDetailsActivity.loader.load(episodeDetailsActivity.request);
    }

    public MultiCallback(w5.c0_2 source, w5.b0_2 flags) {
        this.kind = 8;
        this.target = source;
    }

    @Override
    public void invoke(Object value, FlagSet flagSet) {
        Player.Listener listener = (Player.Listener) value;
        // Wraps the flag set in Player.Events and reports it with the target player as the source.
        listener.onEvents((SimpleBasePlayer) this.target, new Player.Events(flagSet));
    }
}
