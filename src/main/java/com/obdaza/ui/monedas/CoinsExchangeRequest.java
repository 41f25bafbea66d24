package com.obdaza.ui.monedas;

/** An exchange of coins the user picked in the redeem dialog: how many coins, for which price. */
public final class CoinsExchangeRequest {
    private final int totalCoins;
    private final int totalPrice;

    public CoinsExchangeRequest(int totalCoins, int totalPrice) {
        this.totalCoins = totalCoins;
        this.totalPrice = totalPrice;
    }

    public int getTotalCoins() {
        return totalCoins;
    }

    public int getTotalPrice() {
        return totalPrice;
    }
}
