// Stand-in for the PayPal Checkout SDK's PayPalCryptoCurrencyConversionView: a checkout view; only the static observers that the shrinker merged into the app's lambda groups
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.paypal.pyplcheckout.ui.navigation.interfaces.Identifiable;
import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;

public class PayPalCryptoCurrencyConversionView extends FrameLayout implements Identifiable {
    public PayPalCryptoCurrencyConversionView(Context context) {
        super(context);
    }

    /** Shows the view for TRUE, hides it otherwise. */
    public static void e(PayPalCryptoCurrencyConversionView view, Boolean visible) {
        view.setVisibility(Boolean.TRUE.equals(visible) ? View.VISIBLE : View.GONE);
    }

    /** An event of the checkout: kept as the view's tag. */
    public static void c(PayPalCryptoCurrencyConversionView view, EventType type, ResultData data) {
        view.setTag(type);
    }

    /** An event of the checkout: kept as the view's tag. */
    public static void d(PayPalCryptoCurrencyConversionView view, EventType type, ResultData data) {
        view.setTag(type);
    }

    /** An event of the checkout: kept as the view's tag. */
    public static void f(PayPalCryptoCurrencyConversionView view, EventType type, ResultData data) {
        view.setTag(type);
    }

    /** A tap on the conversion row: flips its expanded state, kept as the view's selected flag. */
    public static void h(PayPalCryptoCurrencyConversionView view, View clicked) {
        view.setSelected(!view.isSelected());
    }
}
