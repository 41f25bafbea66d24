// Stand-in for the PayPal Checkout SDK's PYPLAddCardFragment: a checkout fragment; only the static observers that the app's lambda groups name
package com.paypal.pyplcheckout.ui.feature.addcard.view.fragment;

import androidx.fragment.app.Fragment;

import com.paypal.pyplcheckout.ui.feature.addcard.viewmodel.AddCardAlertViewState;

public class PYPLAddCardFragment extends Fragment {
    /** The last event or state its view model handed it. */
    public Object lastEvent;

    /** Keeps the event it is handed. */
    public static void n(PYPLAddCardFragment fragment, AddCardAlertViewState event) {
        fragment.lastEvent = event;
    }
}
