// Stand-in for the PayPal Checkout SDK's ResultData: an event's payload
package com.paypal.pyplcheckout.common.events;

public class ResultData {
}
