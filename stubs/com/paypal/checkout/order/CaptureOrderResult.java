// Stand-in for PayPal Native Checkout (com.paypal.checkout): the outcome of capturing an order.
package com.paypal.checkout.order;

public final class CaptureOrderResult {
    private final String orderId;
    private final boolean success;
    private final String reason;

    public CaptureOrderResult(String orderId, boolean success, String reason) {
        this.orderId = orderId;
        this.success = success;
        this.reason = reason;
    }

    public String getOrderId() {
        return orderId;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getReason() {
        return reason;
    }

    @Override
    public String toString() {
        return success ? "Success(orderId=" + orderId + ")" : "Error(orderId=" + orderId + ", reason=" + reason + ")";
    }
}
