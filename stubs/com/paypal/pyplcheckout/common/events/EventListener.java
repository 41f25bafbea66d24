// Stand-in for the PayPal Checkout SDK's EventListener: a listener on its event bus
package com.paypal.pyplcheckout.common.events;

public interface EventListener {
    void onEvent(EventType type, ResultData data);
}
