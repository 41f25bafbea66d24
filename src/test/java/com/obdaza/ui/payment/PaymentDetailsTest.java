/*
 * Checks PaymentDetails for a transaction the server has not confirmed. Settings and a signed-in
 * user are stored first. The screen then opens with a plan parsed from JSON and a transaction id.
 * After idling, the test checks the shown fields, the request to /api/updatePaypal, and the error
 * dialog.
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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInServer;

/** A payment's details: the transaction and plan shown, and an unconfirmed transaction refused. */
@RunWith(RobolectricTestRunner.class)
public class PaymentDetailsTest {

    @Test
    public void unconfirmedTransactionShowsItsDetailsAndThePaymentError() throws Exception {
        StandInServer server = Backend.get();
        AppState.storeSettings(server);
        AppState.signIn(server, "alice@example.com");
        // Only the fields the screen needs are in the JSON; Gson leaves the others at their
        // defaults.
        Plan plan = new com.google.gson.Gson().fromJson("{\"id\":1,\"plan_id\":\"plan_monthly\",\"name\":\"Monthly\",\"period\":\"month\"}", Plan.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaymentDetails.class)
                .putExtra("payment", plan).putExtra("transaction_id", "PAYID-UNPAID-1");
        PaymentDetails screen = Robolectric.buildActivity(PaymentDetails.class, intent).setup().get();
        // Ten idle rounds give the update request time to return before the dialog is looked up.
        AppState.idle(10);
        assertEquals("PAYID-UNPAID-1", screen.binding.paymentIdText.getText().toString());
        // statusText shows the plan's name here, not a status word.
        assertEquals("Monthly", screen.binding.statusText.getText().toString());
        assertTrue(server.requests().contains("/api/updatePaypal"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The error dialog is recognised by its bt_getcode button.
        assertNotNull(dialog.findViewById(R.id.bt_getcode));
        assertTrue(dialog.isShowing());
    }
}
