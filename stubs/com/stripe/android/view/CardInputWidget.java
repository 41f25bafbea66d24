// Stand-in for Stripe Android (stripe-android): the card form, a LinearLayout with AppCompat fields
// for card number, expiry (MM/YY) and CVC. getPaymentMethodCreateParams() gives the card when the
// number passes the Luhn check, the expiry is a current month or later and the CVC has 3-4 digits;
// otherwise it marks the first wrong field and gives null.
package com.stripe.android.view;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;

import com.stripe.android.model.PaymentMethodCreateParams;

import java.util.Calendar;

public class CardInputWidget extends LinearLayout {
    private final AppCompatEditText cardNumberEditText;
    private final AppCompatEditText expiryDateEditText;
    private final AppCompatEditText cvcEditText;

    public CardInputWidget(Context context) {
        this(context, null);
    }

    public CardInputWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        cardNumberEditText = field(context, "1234 1234 1234 1234", 2f);
        expiryDateEditText = field(context, "MM/YY", 1f);
        cvcEditText = field(context, "CVC", 1f);
    }

    private AppCompatEditText field(Context context, String hint, float weight) {
        AppCompatEditText editText = new AppCompatEditText(context);
        editText.setHint(hint);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
        editText.setSingleLine(true);
        addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, weight));
        return editText;
    }

    public void setCardHint(String cardHint) {
        cardNumberEditText.setHint(cardHint);
    }

    public void setCardNumber(String cardNumber) {
        cardNumberEditText.setText(cardNumber);
    }

    public void setExpiryDate(int month, int year) {
        expiryDateEditText.setText(String.format(java.util.Locale.ROOT, "%02d/%02d", month, year % 100));
    }

    public void setCvcCode(String cvcCode) {
        cvcEditText.setText(cvcCode);
    }

    public PaymentMethodCreateParams getPaymentMethodCreateParams() {
        String number = text(cardNumberEditText).replaceAll("[\\s-]", "");
        if (!number.matches("\\d{12,19}") || !luhn(number)) {
            cardNumberEditText.setError("Your card's number is invalid.");
            return null;
        }
        String expiry = text(expiryDateEditText).replace(" ", "");
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("(\\d{1,2})/?(\\d{2})").matcher(expiry);
        if (!m.matches()) {
            expiryDateEditText.setError("Your card's expiration date is invalid.");
            return null;
        }
        int month = Integer.parseInt(m.group(1));
        int year = 2000 + Integer.parseInt(m.group(2));
        Calendar now = Calendar.getInstance();
        int thisYear = now.get(Calendar.YEAR);
        int thisMonth = now.get(Calendar.MONTH) + 1;
        if (month < 1 || month > 12 || year < thisYear || (year == thisYear && month < thisMonth)) {
            expiryDateEditText.setError("Your card's expiration date is invalid.");
            return null;
        }
        String cvc = text(cvcEditText);
        // Any 3 or 4 digits pass here, whatever the card's brand, unlike stripe-android, whose CVC
        // check expects the detected brand's length (4 for American Express, 3 for most other
        // brands).
        if (!cvc.matches("\\d{3,4}")) {
            cvcEditText.setError("Your card's security code is invalid.");
            return null;
        }
        return PaymentMethodCreateParams.createCard(number, month, year, cvc);
    }

    private static String text(AppCompatEditText editText) {
        return editText.getText() != null ? editText.getText().toString().trim() : "";
    }

    private static boolean luhn(String number) {
        int sum = 0;
        boolean doubleIt = false;
        for (int i = number.length() - 1; i >= 0; i--) {
            int digit = number.charAt(i) - '0';
            if (doubleIt) {
                digit *= 2;
                if (digit > 9) {
                    digit -= 9;
                }
            }
            sum += digit;
            doubleIt = !doubleIt;
        }
        return sum % 10 == 0;
    }
}
