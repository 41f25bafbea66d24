// Stand-in for Stripe Android (stripe-android): the card details a PaymentMethod is created from.
package com.stripe.android.model;

public final class PaymentMethodCreateParams {
    private final String cardNumber;
    private final int expiryMonth;
    private final int expiryYear;
    private final String cvc;

    private PaymentMethodCreateParams(String cardNumber, int expiryMonth, int expiryYear, String cvc) {
        this.cardNumber = cardNumber;
        this.expiryMonth = expiryMonth;
        this.expiryYear = expiryYear;
        this.cvc = cvc;
    }

    /** A card payment method's params (the real API builds them from PaymentMethodCreateParams.Card). */
    public static PaymentMethodCreateParams createCard(String number, int expMonth, int expYear, String cvc) {
        return new PaymentMethodCreateParams(number, expMonth, expYear, cvc);
    }

    public String getLast4() {
        return cardNumber.length() >= 4 ? cardNumber.substring(cardNumber.length() - 4) : cardNumber;
    }

    public int getExpiryMonth() {
        return expiryMonth;
    }

    public int getExpiryYear() {
        return expiryYear;
    }
}
