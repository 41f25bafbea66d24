// Stand-in for the PayPal Checkout SDK's PYPLCheckoutUtils: its checkout helpers; only the static click handler and service comparators that the app's lambda groups name
package com.paypal.pyplcheckout.ui.utils;

import android.app.ActivityManager;
import android.view.View;

import com.paypal.pyplcheckout.instrumentation.constants.PEnums;

public class PYPLCheckoutUtils {
    /** The last event code a click reported. */
    public PEnums.EventCode lastEvent;

    /** A click on a checkout link: records its event code. */
    public static void f(PEnums.EventCode eventCode, PYPLCheckoutUtils utils, View view) {
        utils.lastEvent = eventCode;
    }

    /** Orders running services by when they started, oldest first. */
    public static int a(ActivityManager.RunningServiceInfo first, ActivityManager.RunningServiceInfo second) {
        return Long.compare(first.activeSince, second.activeSince);
    }

    /** Orders running services by when they started, newest first. */
    public static int b(ActivityManager.RunningServiceInfo first, ActivityManager.RunningServiceInfo second) {
        return Long.compare(second.activeSince, first.activeSince);
    }
}
