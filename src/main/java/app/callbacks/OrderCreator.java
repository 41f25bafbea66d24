/*
 * Bundles several callbacks around one target. create builds a PayPal capture order from a
 * PaymentPaypal's plan and settings. accept rebuilds a browser menu fragment's options menu when
 * the hide-menu-icon preference key changes. invoke fires a player or analytics listener event.
 * Only invoke reads kind; the other methods depend on target being their one type.
 */
package app.callbacks;

import androidx.fragment.app.Fragment;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleBasePlayer;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;
import com.paypal.checkout.createorder.CreateOrder;
import com.paypal.checkout.createorder.CreateOrderActions;
import com.paypal.checkout.createorder.CurrencyCode;
import com.paypal.checkout.createorder.OrderIntent;
import com.paypal.checkout.createorder.UserAction;
import com.paypal.checkout.order.Amount;
import com.paypal.checkout.order.AppContext;
import com.paypal.checkout.order.OrderRequest;
import com.paypal.checkout.order.PurchaseUnit;
import com.obdaza.R;
import com.obdaza.ui.payment.PaymentPaypal;

import browser.BrowserMenuFragment;
import callbacks.DialogMakerCallback;

import java.util.ArrayList;

/**
 * Implements several callback interfaces; {@code kind} selects the behaviour of {@link #invoke}.
 */
public final class OrderCreator implements CreateOrder, com.criteo.publisher.s_2.a_2, ListenerSet.Event, DialogMakerCallback {
    public final int kind;
    public final Object target;

    public OrderCreator(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public Object a_6() {
        return com.criteo.publisher.s_2.w1((com.criteo.publisher.s_2) this.target);
    }

    @Override
    public void accept(Object obj) {
        String str = (String) obj;
        Fragment fragment = (BrowserMenuFragment) this.target;
        // Only the hide-menu-icon key matters; invalidateOptionsMenu makes the activity rebuild
        // its menu so the change appears.
        if (str.equals(fragment.getString(R.string.pref_key_browser_hide_menu_icon))) {
            fragment.requireActivity().invalidateOptionsMenu();
        }
    }

    @Override
    public void create(CreateOrderActions createOrderActions) {
        int defaultFlag = PaymentPaypal.defaultFlag;
        PaymentPaypal paymentPaypal = (PaymentPaypal) this.target;
        paymentPaypal.getClass();
        ArrayList<PurchaseUnit> arrayList = new ArrayList<>();
        // Builds a single purchase unit. The currency comes from CurrencyCode.valueOf, which
        // throws IllegalArgumentException unless the settings string exactly names an enum
        // constant, and the amount is the plan's price.
        arrayList.add(new PurchaseUnit.Builder()
                .amount(new Amount.Builder()
                        .currencyCode(CurrencyCode.valueOf(paymentPaypal.appConfig.getSettings().getPaypalCurrency()))
                        .value(paymentPaypal.plan.getPrice())
                        .build())
                .description(paymentPaypal.plan.getDescription())
                .build());
        // Uses the CAPTURE intent with the PAY_NOW user action; null is passed as the
        // OnOrderCreated listener.
        createOrderActions.create(new OrderRequest(OrderIntent.CAPTURE,
                        new AppContext.Builder().userAction(UserAction.PAY_NOW).build(), arrayList),
                (CreateOrderActions.OnOrderCreated) null);
    }

    @Override
    public void invoke(Object obj) {
        // Kind 2 tells a player listener the first frame was rendered; every other kind reports a
        // seek start to an analytics listener, with target as its EventTime.
        switch (this.kind) {
            case 2:
                ((Player.Listener) obj).onRenderedFirstFrame();
                return;
            default:
                ((AnalyticsListener) obj).onSeekStarted(
                        (AnalyticsListener.EventTime) this.target);
                return;
        }
    }
}
