// Stand-in for the PayPal Checkout SDK's internal shipping address list adapter: only the members the app's merged lambda groups call.
package com.paypal.pyplcheckout.ui.feature.addressbook.view.adapters;

import android.view.View;

public class ShippingAdapter {

    public interface ShippingAdapterClickListener {
    }

    public interface CountryAdapterClickListener {
    }

    public static class ItemViewHolder {
        /** A click on a shipping row: no-op here (the checkout UI is not shown). */
        public static void b(ShippingAdapterClickListener listener, ShippingAdapter adapter, ItemViewHolder holder, CountryAdapterClickListener countryListener, View view) {
        }
    }
}
