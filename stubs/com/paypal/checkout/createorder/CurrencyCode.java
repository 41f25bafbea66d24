// Stand-in for PayPal Native Checkout (com.paypal.checkout): the currencies PayPal accepts.
package com.paypal.checkout.createorder;

public enum CurrencyCode {
    AUD, BRL, CAD, CNY, CZK, DKK, EUR, HKD, HUF, ILS, JPY, MYR, MXN, TWD, NZD, NOK, PHP, PLN, GBP,
    RUB, SGD, SEK, CHF, THB, USD
}
