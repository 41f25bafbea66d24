// Stand-in for PayPal Native Checkout (com.paypal.checkout): the app creates its order here.
package com.paypal.checkout.createorder;

public interface CreateOrder {
    void create(CreateOrderActions createOrderActions);
}
