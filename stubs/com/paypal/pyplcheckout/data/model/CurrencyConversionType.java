// Stand-in for the PayPal Checkout SDK's CurrencyConversionType: who converts the currency
package com.paypal.pyplcheckout.data.model;

public enum CurrencyConversionType {
    PAYPAL,
    VENDOR
}
