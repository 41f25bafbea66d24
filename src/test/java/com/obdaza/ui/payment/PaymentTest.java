/*
 * Checks the combined Payment screen, which holds both Stripe's card form and a PayPal button. A
 * signed-in user first submits a card number the form refuses, so no toast appears and submit
 * stays visible. The user then submits a complete card, which the Stripe hook declines. The PayPal
 * button then creates an order that is not approved. Neither route registers a purchase: the
 * updatePaypal count is unchanged and premium stays 0.
 */
package com.obdaza.ui.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;

import com.obdaza.R;
import com.obdaza.data.model.plans.Plan;
import com.obdaza.host.AppState;
import com.obdaza.host.Backend;
import com.paypal.checkout.createorder.CreateOrderActions;
import com.stripe.android.view.CardInputWidget;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/** The "All" gateway screen: the Stripe card form and the PayPal button, both against their stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class PaymentTest {

    @Test
    public void cardFormIsValidatedThenDeclinedAndPayPalOrderIsNotApproved() throws Exception {
        StandInServer server = Backend.get();
        AppState.storeSettings(server);
        AppState.signIn(server, "alice@example.com");
        Plan plan = new com.google.gson.Gson().fromJson(
                "{\"id\":1,\"plan_id\":\"plan_monthly\",\"name\":\"Monthly\",\"currency\":\"USD\",\"price\":\"4.99\",\"period\":\"month\"}", Plan.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Payment.class).putExtra("payment", plan);
        Payment screen = Robolectric.buildActivity(Payment.class, intent).setup().get();
        CardInputWidget card = screen.findViewById(R.id.cardInputWidget);
        // Differs from the number below only in its last digit; the form refuses it, so no toast
        // follows and submit stays visible.
        card.setCardNumber("4242 4242 4242 4241");
        card.setExpiryDate(12, 2040);
        card.setCvcCode("123");
        screen.binding.submitButton.performClick();
        AppState.idle(3);
        // Null means that no toast has been shown at all so far.
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, screen.binding.submitButton.getVisibility());
        card.setCardNumber("4242 4242 4242 4242");
        screen.binding.submitButton.performClick();
        AppState.idle(3);
        // No setPaidForTests call is made here, so the complete card is declined.
        assertEquals("Error : Your card was declined.", ShadowToast.getTextOfLatestToast());

        long registered = server.requests().stream().filter(p -> p.contains("updatePaypal")).count();
        // The order id before the click; a different value afterwards proves that an order was
        // made.
        String order = CreateOrderActions.nextOrderIdForTests();
        screen.binding.paypalButton.performClick();
        AppState.idle(3);
        assertNotEquals(order, CreateOrderActions.nextOrderIdForTests());
        // No approval is set, so no purchase is registered.
        assertEquals(registered, server.requests().stream().filter(p -> p.contains("updatePaypal")).count());
        assertEquals(0, server.user("alice@example.com").get("premium").getAsInt());
    }
}
