// Stand-in for PayPal Native Checkout (com.paypal.checkout): the buyer's approval of an order.
package com.paypal.checkout.approve;

import com.paypal.checkout.order.OrderActions;
import com.paypal.checkout.order.OrderRequest;

public final class Approval {
    private final String orderId;
    private final OrderRequest orderRequest;
    private final OrderActions orderActions;

    public Approval(String orderId, OrderRequest orderRequest) {
        this.orderId = orderId;
        this.orderRequest = orderRequest;
        this.orderActions = new OrderActions(orderId);
    }

    public String getOrderId() {
        return orderId;
    }

    public OrderRequest getOrderRequest() {
        return orderRequest;
    }

    public OrderActions getOrderActions() {
        return orderActions;
    }
}
