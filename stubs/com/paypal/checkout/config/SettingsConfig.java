// Stand-in for PayPal Native Checkout (com.paypal.checkout): logging and web-checkout switches.
package com.paypal.checkout.config;

public final class SettingsConfig {
    private final boolean loggingEnabled;
    private final boolean showWebCheckout;

    public SettingsConfig(boolean loggingEnabled, boolean showWebCheckout) {
        this.loggingEnabled = loggingEnabled;
        this.showWebCheckout = showWebCheckout;
    }

    public boolean getLoggingEnabled() {
        return loggingEnabled;
    }

    public boolean getShowWebCheckout() {
        return showWebCheckout;
    }
}
