// Stand-in for the PayPal Checkout SDK's ContentView: a view its checkout navigation can show
package com.paypal.pyplcheckout.ui.navigation.interfaces;

public interface ContentView {
}
