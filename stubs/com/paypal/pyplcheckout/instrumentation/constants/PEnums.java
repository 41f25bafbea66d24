// Stand-in for the PayPal Checkout SDK's PEnums: its instrumentation constants (only the nested types the app's lambda groups name)
package com.paypal.pyplcheckout.instrumentation.constants;

public final class PEnums {
    public enum EventCode {
        E000
    }

    public enum TransitionName {
        NONE
    }
}
