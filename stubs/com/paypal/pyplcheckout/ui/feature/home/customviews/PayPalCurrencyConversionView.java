// Stand-in for the PayPal Checkout SDK's PayPalCurrencyConversionView: a checkout view; only the static observers that the shrinker merged into the app's lambda groups
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.paypal.pyplcheckout.data.model.CurrencyConversionType;
import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;
import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;

public class PayPalCurrencyConversionView extends FrameLayout {
    public PayPalCurrencyConversionView(Context context) {
        super(context);
    }

    /** Keeps the latest state it is handed as the view's tag. */
    public static void i(PayPalCurrencyConversionView view, CurrencyConversionType arg0) {
        view.setTag(arg0);
    }

    /** Shows the view for TRUE, hides it otherwise. */
    public static void h(PayPalCurrencyConversionView view, Boolean visible) {
        view.setVisibility(Boolean.TRUE.equals(visible) ? View.VISIBLE : View.GONE);
    }

    /** An event of the checkout: kept as the view's tag. */
    public static void a(PayPalCurrencyConversionView view, EventType type, ResultData data) {
        view.setTag(type);
    }

    /** An event of the checkout: kept as the view's tag. */
    public static void b(PayPalCurrencyConversionView view, EventType type, ResultData data) {
        view.setTag(type);
    }

    /** An event of the checkout: kept as the view's tag. */
    public static void f(PayPalCurrencyConversionView view, EventType type, ResultData data) {
        view.setTag(type);
    }

    /** An event of the checkout: kept as the view's tag. */
    public static void g(PayPalCurrencyConversionView view, EventType type, ResultData data) {
        view.setTag(type);
    }

    /** An event of the checkout: kept as the view's tag. */
    public static void j(PayPalCurrencyConversionView view, EventType type, ResultData data) {
        view.setTag(type);
    }

    /** An event of the checkout: kept as the view's tag. */
    public static void k(PayPalCurrencyConversionView view, EventType type, ResultData data) {
        view.setTag(type);
    }

    /** Shows the view for TRUE, hides it otherwise. */
    public static void e(PayPalCurrencyConversionView view, Boolean visible) {
        view.setVisibility(Boolean.TRUE.equals(visible) ? View.VISIBLE : View.GONE);
    }

    /** A contingency event of the checkout: kept as the view's tag. */
    public static void d(PayPalCurrencyConversionView view, ContingencyEventsModel event) {
        view.setTag(event);
    }
}
