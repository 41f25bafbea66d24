// Stand-in for the PayPal Checkout SDK's internal shipping methods list adapter: only the members the app's merged lambda groups call.
package com.paypal.pyplcheckout.ui.feature.shipping.adapter;

import android.view.View;

public class ShippingMethodsAdapter {

    public interface ShippingMethodsAdapterClickListener {
    }

    public static class ItemViewHolder {
        /** A click on a shipping method row: no-op here (the checkout UI is not shown). */
        public static void b(ShippingMethodsAdapterClickListener listener, ShippingMethodsAdapter adapter, ItemViewHolder holder, View view) {
        }
    }
}
