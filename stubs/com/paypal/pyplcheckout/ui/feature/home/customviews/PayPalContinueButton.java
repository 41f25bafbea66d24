// Stand-in for the PayPal Checkout SDK's PayPalContinueButton: the continue button; only its static click handler that the app's lambda groups name
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.view.View;

import com.paypal.pyplcheckout.instrumentation.constants.PEnums;

import kotlin.jvm.functions.Function0;

public final class PayPalContinueButton {
    /** The continue click: runs the button's action. */
    public static void e(PEnums.TransitionName transition, String eventName, String label, Function0 action, View view) {
        action.invoke();
    }
    public static void b(PayPalContinueButton button, Boolean value) {}
    public static void d(PayPalContinueButton button, Boolean value) {}
    public static void g(PayPalContinueButton button, com.paypal.pyplcheckout.ui.feature.auth.viewmodel.AuthViewModel.TokenToCodeTransferState state) {}
}
