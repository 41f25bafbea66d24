// Stand-in for the PayPal Checkout SDK's PayPalSnappingRecyclerView: a checkout view; only the static event handlers that the shrinker merged into the app's lambda groups
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.content.Context;
import android.widget.FrameLayout;

import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;
import com.paypal.pyplcheckout.ui.navigation.interfaces.Identifiable;

public class PayPalSnappingRecyclerView extends FrameLayout implements Identifiable {
    public PayPalSnappingRecyclerView(Context context) {
        super(context);
    }

    /** An event of the checkout: kept as the view's tag. */
    public static void a(PayPalSnappingRecyclerView view, EventType type, ResultData data) {
        view.setTag(type);
    }

    /** An event of the checkout: kept as the view's tag. */
    public static void d(PayPalSnappingRecyclerView view, EventType type, ResultData data) {
        view.setTag(type);
    }

    /** An event of the checkout: kept as the view's tag. */
    public static void g(PayPalSnappingRecyclerView view, EventType type, ResultData data) {
        view.setTag(type);
    }

    /** The view's posted snap: nothing scrolls in the stand-in. */
    public static void o(PayPalSnappingRecyclerView view) {
    }
}
