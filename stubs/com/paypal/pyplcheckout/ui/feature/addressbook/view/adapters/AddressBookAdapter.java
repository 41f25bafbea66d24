// Stand-in for the PayPal Checkout SDK's internal address book list adapter: only the members the app's merged lambda groups call.
package com.paypal.pyplcheckout.ui.feature.addressbook.view.adapters;

import android.view.View;

public class AddressBookAdapter {

    public interface AddressBookAdapterClickListener {
    }

    public static class ItemViewHolder {
        /** A click on an address row: no-op here (the checkout UI is not shown). */
        public static void b(AddressBookAdapter adapter, AddressBookAdapterClickListener listener, AddressBookAdapter outer, ItemViewHolder holder, View view) {
        }
    }
}
