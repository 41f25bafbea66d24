// Stand-in for the PayPal Checkout SDK's PYPLCountryPickerFragment: a checkout fragment; only the static observers that the app's lambda groups name
package com.paypal.pyplcheckout.ui.feature.address.view.fragment;

import androidx.fragment.app.Fragment;

import com.paypal.pyplcheckout.ui.feature.address.viewmodel.CountryPickerEvent;

public class PYPLCountryPickerFragment extends Fragment {
    /** The last event or state its view model handed it. */
    public Object lastEvent;

    /** Keeps the event it is handed. */
    public static void m(PYPLCountryPickerFragment fragment, CountryPickerEvent event) {
        fragment.lastEvent = event;
    }
}
