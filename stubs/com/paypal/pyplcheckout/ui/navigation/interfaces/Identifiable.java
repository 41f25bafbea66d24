// Stand-in for the PayPal Checkout SDK's Identifiable: a screen part its navigation can name
package com.paypal.pyplcheckout.ui.navigation.interfaces;

public interface Identifiable {
}
