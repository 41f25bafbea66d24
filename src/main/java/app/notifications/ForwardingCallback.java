/*
 * One holder with two untyped fields serves three callback interfaces, and the interface that
 * calls it decides how first and second are cast. As an RxJava Action it saves a notification item
 * through the service's store. As an Audience Network init listener it passes both fields and the
 * result to the static b. As a ListenerSet event it reports a downstream format change to each
 * listener.
 */
package app.notifications;

import android.content.Context;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.util.ListenerSet;
import com.obdaza.ui.notifications.NotificationHandlerService;

import io.reactivex.rxjava3.functions.Action;
import model.NotificationItem;

public final class ForwardingCallback implements Action, AudienceNetworkAds.InitListener, ListenerSet.Event {
    public final Object first;
    /**
     * A mismatched field type only fails, with ClassCastException, when the callback fires.
     */
    public final Object second;
    
    public ForwardingCallback(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
    
    @Override
    public void run() {
        ((NotificationHandlerService)first).appComponent.notificationStore.save((NotificationItem)second);
    }
    
    @Override
    public void onInitialized(AudienceNetworkAds.InitResult result) {
        com.appodeal.ads.adapters.meta.a_2.b((com.appodeal.ads.adapters.meta.a_2)first, (Context)second, result);
    }
    
    @Override
    public void invoke(Object o) {
        ((AnalyticsListener)o).onDownstreamFormatChanged((AnalyticsListener.EventTime)first, (MediaLoadData)second);
    }
}
