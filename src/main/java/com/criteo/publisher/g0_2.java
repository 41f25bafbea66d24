package com.criteo.publisher;

import com.obdaza.ui.monedas.ExchangeOptionsAdapter;
import com.obdaza.ui.monedas.RedeemDialog;

/**
 * The exchange options' listener, by kind. 8: the redeem dialog (target) hands the chosen option
 * (its coins, price and label) to the rewards screen's callback, which opens the exchange.
 */
public final class g0_2 implements ExchangeOptionsAdapter.ExchangeOptionListener {

    private final Object target;
    private final int kind;

    public g0_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public void d(ExchangeOptionsAdapter.ExchangeOption option) {
        switch (kind) {
            case 8:
                ((RedeemDialog) target).callback.onExchangeClick(option.order, option.requiredCoins, option.text);
                return;
            default:
                throw new IllegalStateException("Unexpected kind: " + kind);
        }
    }
}
