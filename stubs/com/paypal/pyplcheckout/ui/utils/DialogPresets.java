// Stand-in for the PayPal Checkout SDK's internal preset dialogs: only the members the app's merged lambda groups call.
package com.paypal.pyplcheckout.ui.utils;

import kotlin.jvm.functions.Function0;

public class DialogPresets {

    /** The positive button of a preset dialog: runs the action it was given. */
    public static void a(Function0 action, DialogMaker dialogMaker) {
        action.invoke();
    }
}
