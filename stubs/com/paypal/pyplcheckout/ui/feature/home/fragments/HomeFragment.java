// Stand-in for the PayPal Checkout SDK's HomeFragment: a checkout fragment; only the static observers that the app's lambda groups name
package com.paypal.pyplcheckout.ui.feature.home.fragments;

import androidx.fragment.app.Fragment;

import com.paypal.pyplcheckout.ui.navigation.interfaces.Identifiable;

import com.paypal.pyplcheckout.ui.feature.addcard.viewmodel.AddCardNavigation;
import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;

public class HomeFragment extends Fragment implements Identifiable {
    /** The last event or state its view model handed it. */
    public Object lastEvent;

    /** Keeps the navigation event it is handed. */
    public static void o(HomeFragment fragment, AddCardNavigation navigation) {
        fragment.lastEvent = navigation;
    }

    /** Keeps the flag it is handed. */
    public static void p(HomeFragment fragment, Boolean value) {
        fragment.lastEvent = value;
    }

    /** An event of the checkout: kept as the last event. */
    public static void n(HomeFragment fragment, EventType type, ResultData data) {
        fragment.lastEvent = type;
    }
    public static void r(HomeFragment fragment, Boolean value) {}
    public static void s(HomeFragment fragment, com.paypal.pyplcheckout.ui.feature.threeds.ThreeDSTopBanner banner) {}
}
