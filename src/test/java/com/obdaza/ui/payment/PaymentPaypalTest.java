/*
 * Tests PaymentPaypal and the settings screen's cancel path through the PayPal checkout library's
 * test hooks. setApprovedForTests decides whether an order is approved, and nextOrderIdForTests
 * exposes the id the next order will get, which the server's confirmPayment can mark paid in
 * advance. Each test then reads server state: the count of updatePaypal requests, the user's
 * premium flag, or the requests logged after a given point. The @After hook clears approval so
 * that every test starts unapproved.
 */
package com.obdaza.ui.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import com.obdaza.R;
import com.obdaza.data.model.plans.Plan;
import com.obdaza.host.AppState;
import com.obdaza.host.Backend;
import com.obdaza.ui.settings.SettingsActivity;
import com.obdaza.ui.splash.SplashActivity;
import com.paypal.checkout.PayPalCheckout;
import com.paypal.checkout.createorder.CreateOrderActions;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInServer;

/** Pay with PayPal: the stand-in buyer approves only when the test's own call says so. */
@RunWith(RobolectricTestRunner.class)
public class PaymentPaypalTest {
    private static final String EMAIL = "paypal.buyer@example.com";

    @After
    public void unapproved() {
        // Approval is set through a static call, so without this reset it would carry over into
        // the next test in the same JVM.
        PayPalCheckout.setApprovedForTests(false);
    }

    private static Intent planIntent() {
        // A yearly plan in USD at 39.99, passed under the "payment" extra key.
        Plan plan = new com.google.gson.Gson().fromJson(
                "{\"id\":2,\"plan_id\":\"plan_yearly\",\"name\":\"Yearly\",\"code\":\"yearly\",\"currency\":\"USD\",\"price\":\"39.99\",\"period\":\"year\"}", Plan.class);
        return new Intent(RuntimeEnvironment.getApplication(), PaymentPaypal.class).putExtra("payment", plan);
    }

    @Test
    public void unapprovedOrderRegistersNothingAndCloseLeavesTheScreen() throws Exception {
        StandInServer server = Backend.get();
        AppState.storeSettings(server);
        AppState.signIn(server, EMAIL);
        // Read before the screen opens; if the screen creates an order, the next id differs
        // afterwards.
        String order = CreateOrderActions.nextOrderIdForTests();
        // Counts the updatePaypal requests already logged, so the check below measures only what
        // this screen adds.
        long registered = server.requests().stream().filter(p -> p.contains("updatePaypal")).count();
        PaymentPaypal screen = Robolectric.buildActivity(PaymentPaypal.class, planIntent()).setup().get();
        AppState.idle(5);
        // Passes only when the next id has moved on, which proves an order was created.
        assertTrue("the order was created", !order.equals(CreateOrderActions.nextOrderIdForTests()));
        // An unchanged count means the unapproved order sent no updatePaypal request.
        assertEquals(registered, server.requests().stream().filter(p -> p.contains("updatePaypal")).count());
        screen.findViewById(R.id.bt_close).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void approvedOrderRegistersThePurchaseAndTheSuccessDialogReturnsToTheSplash() throws Exception {
        StandInServer server = Backend.get();
        AppState.storeSettings(server);
        AppState.signIn(server, EMAIL);
        // Set before the screen opens, so the order created during setup is approved at once.
        PayPalCheckout.setApprovedForTests(true);
        // The id that the screen's order will receive is confirmed on the server beforehand, so
        // the screen's later check finds it paid.
        server.confirmPayment(CreateOrderActions.nextOrderIdForTests());
        PaymentPaypal screen = Robolectric.buildActivity(PaymentPaypal.class, planIntent()).setup().get();
        // Waits up to 30 idle rounds for premium to change from 0; the five further rounds let the
        // success dialog appear.
        for (int i = 0; i < 30 && server.user(EMAIL).get("premium").getAsInt() == 0; i++) AppState.idle(1);
        AppState.idle(5);
        assertEquals(1, server.user(EMAIL).get("premium").getAsInt());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btn_start_watching).performClick();
        // The success dialog's button starts SplashActivity.
        assertEquals(SplashActivity.class.getName(), Shadows.shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aPaypalBuyersCancelFromSettingsGoesToPaypalAndEndsThePlan() throws Exception {
        StandInServer server = Backend.get();
        AppState.storeSettings(server);
        // signInNewUser creates and signs in an account other than EMAIL.
        AppState.signInNewUser(server, "Pia", "pia@example.org");
        PayPalCheckout.setApprovedForTests(true);
        server.confirmPayment(CreateOrderActions.nextOrderIdForTests());
        Robolectric.buildActivity(PaymentPaypal.class, planIntent()).setup();
        for (int i = 0; i < 30 && server.user("pia@example.org").get("premium").getAsInt() == 0; i++) AppState.idle(1);
        // The endpoint for a PayPal purchase; PaymentStripeTest calls the same helper with
        // /api/cancelSubscription.
        cancelFromSettingsReaches(server, "pia@example.org", "/api/cancelSubscriptionPaypal");
    }

    /** Cancels the signed-in buyer's plan from the settings screen: the request reaches this endpoint and the plan ends. */
    static void cancelFromSettingsReaches(StandInServer server, String email, String endpoint) throws Exception {
        // Opened after the purchase so it reads the user's current subscription.
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        AppState.idle(15);
        // The request log keeps earlier requests, including the purchase, so only the entries from
        // this index on count.
        int before = server.requests().size();
        settings.binding.subscriptionButton.performClick();
        // The confirmation dialog's button also uses the bt_getcode id.
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_getcode).performClick();
        AppState.idle(15);
        java.util.List<String> asked = server.requests();
        // contains on the sublist compares whole paths, so /api/cancelSubscription does not match
        // /api/cancelSubscriptionPaypal, and the reverse also holds.
        assertTrue(asked.subList(before, asked.size()).contains(endpoint));
        // premium 0 shows that the server ended the plan, not just that a request went out.
        assertEquals(0, server.user(email).get("premium").getAsInt());
    }
}
