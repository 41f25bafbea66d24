/*
 * Adapts one target object to several callback interfaces. The constructor stores an integer kind
 * and a target, and each interface method casts target to the one type it needs and acts on it.
 * Only apply reads kind, so in every other method the target alone sets the behaviour, and a call
 * whose cast does not match the target throws ClassCastException. The capture callback starts the
 * purchase registration whose result DialogObserver kind 0 shows, and subscribe ties a
 * shared-preferences listener's lifetime to a cancellation.
 */
package app.callbacks;

import android.view.Display;

import androidx.lifecycle.MutableLiveData;

import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.impl.tl_2;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleBasePlayer;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.video.VideoFrameReleaseHelper;
import com.paypal.checkout.order.CaptureOrderResult;
import com.paypal.checkout.order.OnCaptureComplete;
import com.obdaza.ui.payment.Payment;

import actions.ActionCancellation;
import cancellation.Cancellation;
import cancellation.CancellationRefs;
import color.DoubleOperator;
import color.TransferParams;
import responses.CommentsResponse;
import config.ConfigCallback;
import io.reactivex.rxjava3.functions.Consumer;
import timber.log.Timber;
import reactive.CreateSource;
import settings.AppSettings;
import settings.PreferenceChangeListener;
import settings.PreferenceListenerRemover;
import streams.SubscribeHandler;

/**
 * Implements several callback interfaces; {@code kind} selects the behaviour where one interface has several.
 */
public final class CallbackDispatcher implements OnCaptureComplete, ConfigCallback, com.criteo.publisher.s_2.a_2,
        ListenerSet.Event, Consumer, DoubleOperator,
        SubscribeHandler {
    /**
     * Read only by apply: 1 picks the first branch and any other value picks the second.
     */
    public final int kind;
    /**
     * Object every callback casts and acts on; the type it must have depends on which interface
     * method is called.
     */
    public final Object target;

    public CallbackDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public Object a_6() {
        return com.criteo.publisher.s_2.q1((com.criteo.publisher.s_2) this.target);
    }

    /**
     * postValue hands the value to the main thread, so this can run on any thread; if several
     * values are posted before dispatch, observers see only the last one.
     */
    @Override
    public void accept(Object obj) {
        ((MutableLiveData) this.target).postValue(obj);
    }

    @Override
    public Object apply(Object obj) {
        switch (this.kind) {
            case 1:
                return com.applovin.impl.sdk.ad.b_2.J((com.applovin.impl.sdk.ad.b_2) this.target, (tl_2) obj);
            default:
                return AppLovinNativeAdImpl.c(
                        (com.applovin.impl.sdk.ad.h_2) (ConfigCallback) this.target, (tl_2) obj);
        }
    }

    @Override
    public double transform(double x) {
        TransferParams params = (TransferParams) this.target;
        double b = params.b;
        double e = params.e;
        double d = params.d;
        // Inverse of a piecewise transfer curve: at or above the threshold e·d it returns (x^(1/a)
        // − c)/b, below it x/d. With a=2, b=1, c=0, d=4 and e=0.25 the threshold is 1, so x=4
        // gives (2−0)/1 = 2 and x=0.5 gives 0.125; double division by zero yields infinity or NaN,
        // not an exception.
        return x >= e * d ? (Math.pow(x, 1.0d / params.a) - params.c) / b : x / d;
    }

    @Override
    public void invoke(Object obj) {
        ((Player.Listener) obj).onRenderedFirstFrame();
    }

    @Override
    public void onCaptureComplete(CaptureOrderResult captureOrderResult) {
        int defaultFlag = Payment.defaultFlag;
        Payment payment = (Payment) this.target;
        // getClass() makes a null target fail here with NullPointerException before anything is
        // logged.
        payment.getClass();
        Timber.d("CaptureOrderResult: %s", new Object[]{captureOrderResult});
        // Registers the purchase with the plan id as a string, the fixed argument "1", and the
        // plan name and period. The result is observed with the activity as lifecycle owner, so
        // DialogObserver kind 0 receives it only while the activity is started.
        payment.viewModel.registerPurchase(String.valueOf(payment.getPlan().getId()), "1", payment.getPlan().getName(),
                        payment.getPlan().getPeriod())
                .observe(payment, new DialogObserver(payment, 0));
    }

    public void onDefaultDisplayChanged(Display display) {
        ((VideoFrameReleaseHelper) this.target).onPositionReset();
    }

    @Override
    public void subscribe(CreateSource.ListenerHost listenerHost) {
        AppSettings appSettings = (AppSettings) this.target;
        appSettings.getClass();
        PreferenceChangeListener preferenceChangeListener =
                new PreferenceChangeListener(listenerHost);
        Cancellation cancellation = listenerHost.cancellation;
        // If the subscription is already cancelled, nothing is registered, so no listener is left
        // without a cancellation action to remove it.
        if (!cancellation.isCancelled()) {
            appSettings.prefs.registerOnSharedPreferenceChangeListener(preferenceChangeListener);
            // Unregisters the listener once the subscription is cancelled.
            PreferenceListenerRemover remover = new PreferenceListenerRemover(appSettings, preferenceChangeListener);
            ActionCancellation actionCancellation = new ActionCancellation(remover);
            CancellationRefs.set(cancellation, actionCancellation);
        }
    }
}
