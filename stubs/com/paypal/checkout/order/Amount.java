// Stand-in for PayPal Native Checkout (com.paypal.checkout): an amount in a currency.
package com.paypal.checkout.order;

import com.paypal.checkout.createorder.CurrencyCode;

public final class Amount {
    private final CurrencyCode currencyCode;
    private final String value;

    Amount(CurrencyCode currencyCode, String value) {
        this.currencyCode = currencyCode;
        this.value = value;
    }

    public CurrencyCode getCurrencyCode() {
        return currencyCode;
    }

    public String getValue() {
        return value;
    }

    public static final class Builder {
        private CurrencyCode currencyCode;
        private String value;

        public Builder currencyCode(CurrencyCode currencyCode) {
            this.currencyCode = currencyCode;
            return this;
        }

        public Builder value(String value) {
            this.value = value;
            return this;
        }

        public Amount build() {
            if (currencyCode == null || value == null) {
                throw new IllegalArgumentException("An Amount needs a currency code and a value");
            }
            return new Amount(currencyCode, value);
        }
    }
}
