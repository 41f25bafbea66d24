// Stand-in for PayPal Native Checkout (com.paypal.checkout): creates the app's order locally (an
// id "ORDER-LOCAL-n"); the stand-in buyer then approves it only if a test said so
// (PayPalCheckout.setApprovedForTests), in which case onApprove follows on the main looper.
package com.paypal.checkout.createorder;

import android.os.Handler;
import android.os.Looper;

import com.paypal.checkout.PayPalCheckout;
import com.paypal.checkout.approve.Approval;
import com.paypal.checkout.approve.OnApprove;
import com.paypal.checkout.order.OrderRequest;

public final class CreateOrderActions {

    public interface OnOrderCreated {
        void onCreated(String orderId);
    }

    private static int nextOrder = 1;

    private final OnApprove onApprove;
    private OrderRequest orderRequest;
    private String orderId;

    /** For tests only: the id the next created order gets (so a test can confirm its payment). */
    @androidx.annotation.VisibleForTesting
    public static synchronized String nextOrderIdForTests() {
        return "ORDER-LOCAL-" + nextOrder;
    }

    /** Made by the payment button for one checkout. */
    public CreateOrderActions(OnApprove onApprove) {
        this.onApprove = onApprove;
    }

    public void create(OrderRequest order, OnOrderCreated onOrderCreated) {
        synchronized (CreateOrderActions.class) {
            orderId = "ORDER-LOCAL-" + (nextOrder++);
        }
        orderRequest = order;
        if (onOrderCreated != null) {
            onOrderCreated.onCreated(orderId);
        }
        if (PayPalCheckout.isApproved() && onApprove != null) {
            final Approval approval = new Approval(orderId, order);
            new Handler(Looper.getMainLooper()).post(() -> onApprove.onApprove(approval));
        }
    }

    public OrderRequest getOrderRequest() {
        return orderRequest;
    }

    public String getOrderId() {
        return orderId;
    }
}
