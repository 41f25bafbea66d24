// Stand-in for the PayPal Checkout SDK's ContingencyEventsModel: a contingency event (a value the SDK's view models publish; the app never makes one)
package com.paypal.pyplcheckout.common.events.model;

public final class ContingencyEventsModel {
}
