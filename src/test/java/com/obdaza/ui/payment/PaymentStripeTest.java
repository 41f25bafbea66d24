/*
 * Tests PaymentStripe through the Stripe library's test hooks. A card payment is declined unless
 * setPaidForTests(true) is in force, and lastPaymentMethodIdForTests gives the id the server must
 * confirm before the purchase registers. openWithCard signs in, opens the monthly plan and fills
 * the card widget, so each test only has to click submit. Results are read from the latest toast,
 * the success dialog and the user's premium flag on the server; the last test reuses
 * PaymentPaypalTest's cancel helper.
 */
package com.obdaza.ui.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import com.obdaza.R;
import com.obdaza.data.model.plans.Plan;
import com.obdaza.host.AppState;
import com.obdaza.host.Backend;
import com.stripe.android.Stripe;
import com.stripe.android.view.CardInputWidget;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/** Pay by card: the stand-in declines unless the test's own call says paid. */
@RunWith(RobolectricTestRunner.class)
public class PaymentStripeTest {
    private static final String EMAIL = "stripe.buyer@example.com";

    @After
    public void unpaid() {
        // The paid flag is set through a static call, so it is cleared after every test.
        Stripe.setPaidForTests(false);
    }

    /**
     * Settings and sign-in come before the activity is built so that its setup reads them.
     */
    private PaymentStripe openWithCard(StandInServer server, String email) throws Exception {
        AppState.storeSettings(server);
        AppState.signIn(server, email);
        Plan plan = new com.google.gson.Gson().fromJson(
                "{\"id\":1,\"plan_id\":\"plan_monthly\",\"name\":\"Monthly\",\"code\":\"monthly\",\"currency\":\"USD\",\"price\":\"4.99\",\"period\":\"month\"}", Plan.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaymentStripe.class).putExtra("payment", plan);
        PaymentStripe screen = Robolectric.buildActivity(PaymentStripe.class, intent).setup().get();
        CardInputWidget card = screen.findViewById(R.id.cardInputWidget);
        card.setCardNumber("4242 4242 4242 4242");
        // Month 12 of 2040 keeps the expiry in the future.
        card.setExpiryDate(12, 2040);
        card.setCvcCode("123");
        return screen;
    }

    @Test
    public void declinedCardShowsTheErrorAndTheUserStaysUnpaid() throws Exception {
        StandInServer server = Backend.get();
        PaymentStripe screen = openWithCard(server, EMAIL);
        // Submitted while the paid flag is still false.
        screen.binding.submitButton.performClick();
        AppState.idle(5);
        // The decline reaches the user only as this toast, and premium stays 0 on the server.
        assertEquals("Error : Your card was declined.", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.user(EMAIL).get("premium").getAsInt());
    }

    @Test
    public void paidCardAddsThePlanAndShowsTheSuccessDialog() throws Exception {
        StandInServer server = Backend.get();
        PaymentStripe screen = openWithCard(server, EMAIL);
        // Set after the card is filled but before submit, which is when the payment happens.
        Stripe.setPaidForTests(true);
        screen.binding.submitButton.performClick();
        // Read after the click, because the payment method id exists only once submit has made it.
        server.confirmPayment(Stripe.lastPaymentMethodIdForTests());
        // Up to 30 idle rounds for premium to become 1, then five more for the dialog.
        for (int i = 0; i < 30 && server.user(EMAIL).get("premium").getAsInt() == 0; i++) AppState.idle(1);
        AppState.idle(5);
        assertEquals(1, server.user(EMAIL).get("premium").getAsInt());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog.findViewById(R.id.btn_start_watching));
        assertTrue(dialog.isShowing());
    }

    @Test
    public void aStripeBuyersCancelFromSettingsGoesToStripeAndEndsThePlan() throws Exception {
        StandInServer server = Backend.get();
        // registerUser creates the account with a password; openWithCard then signs it in.
        AppState.registerUser(server, "Quin", "quin@example.org", "secret12");
        PaymentStripe screen = openWithCard(server, "quin@example.org");
        Stripe.setPaidForTests(true);
        screen.binding.submitButton.performClick();
        server.confirmPayment(Stripe.lastPaymentMethodIdForTests());
        for (int i = 0; i < 30 && server.user("quin@example.org").get("premium").getAsInt() == 0; i++) AppState.idle(1);
        // A Stripe purchase must cancel through /api/cancelSubscription, and the helper's exact
        // match keeps the PayPal endpoint from passing.
        PaymentPaypalTest.cancelFromSettingsReaches(server, "quin@example.org", "/api/cancelSubscription");
    }
}
