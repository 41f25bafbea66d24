// Stand-in for the PayPal Checkout SDK's EventType: the kinds of event its event bus carries
package com.paypal.pyplcheckout.common.events;

public enum EventType {
    CHECKOUT_EVENT
}
