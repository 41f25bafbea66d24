// Stand-in for PayPal Native Checkout (com.paypal.checkout): the order the app asks for.
package com.paypal.checkout.order;

import com.paypal.checkout.createorder.OrderIntent;

import java.util.ArrayList;
import java.util.List;

public final class OrderRequest {
    private final OrderIntent intent;
    private final AppContext appContext;
    private final List<PurchaseUnit> purchaseUnitList;

    public OrderRequest(OrderIntent intent, AppContext appContext, List<PurchaseUnit> purchaseUnitList) {
        this.intent = intent;
        this.appContext = appContext;
        this.purchaseUnitList = new ArrayList<>(purchaseUnitList);
    }

    public OrderIntent getIntent() {
        return intent;
    }

    public AppContext getAppContext() {
        return appContext;
    }

    public List<PurchaseUnit> getPurchaseUnitList() {
        return purchaseUnitList;
    }
}
