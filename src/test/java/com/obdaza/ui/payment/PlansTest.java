/*
 * Opens the main screen as a signed-in user, waits until the home fragment's plan item has a click
 * listener, and opens the plans dialog. The dialog's list is measured and laid out by hand so that
 * its rows exist. The first row is then clicked under three gateway settings. With the settings
 * the app starts with, it opens PaymentStripe with the plan as the "payment" extra. With "All" it
 * opens Payment, and with "Paypal" a warning dialog appears.
 */
package com.obdaza.ui.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obdaza.R;
import com.obdaza.host.AppState;
import com.obdaza.host.Backend;
import com.obdaza.ui.base.BaseActivity;

import app.home.HomeFragment2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInServer;

/** The home screen's plans dialog: the server's plans, and a plan opens the gateway's screen. */
@RunWith(RobolectricTestRunner.class)
public class PlansTest {
    private StandInServer server;

    @Before
    public void signIn() throws Exception {
        server = Backend.get();
        // Signed in before the main screen is built, so the screen starts in the signed-in state.
        AppState.signIn(server, "alice@example.com");
    }

    @Test
    public void plansDialogShowsTheServersPlansAndAPlanOpensTheGatewaysScreen() throws Exception {
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class).setup().get();
        HomeFragment2 home = null;
        // Polls up to 50 rounds until the fragment exists and its plan item has a listener;
        // clicking earlier would do nothing.
        for (int i = 0; i < 50 && (home == null || !home.binding2.planItem.hasOnClickListeners()); i++) {
            AppState.idle(1);
            home = (HomeFragment2) main.getSupportFragmentManager().findFragmentByTag(HomeFragment2.class.getSimpleName());
        }
        home.binding2.planItem.performClick();
        AppState.idle(3);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        RecyclerView plans = dialog.findViewById(R.id.recycler_view_plans);
        // Rows are created only by layout, and nothing lays out the dialog in this test, so a 1080
        // by 1920 pass is forced.
        plans.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        plans.layout(0, 0, 1080, 1920);
        // The server offers two plans, and the first is Monthly.
        assertEquals(2, plans.getAdapter().getItemCount());
        RecyclerView.ViewHolder first = plans.findViewHolderForAdapterPosition(0);
        assertEquals("Monthly", ((ui.plans.PlanAdapter.PlanViewHolder) first).binding.subtitleText.getText().toString());
        first.itemView.performClick();
        Intent started = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(PaymentStripe.class.getName(), started.getComponent().getClassName());
        // The plan travels as a Parcelable under "payment", the key the payment screens read.
        assertEquals("Monthly", ((com.obdaza.data.model.plans.Plan) started.getParcelableExtra("payment")).getName());

        // The gateway setting picks the screen: "All" opens Payment; "Paypal" without a client id warns.
        AppState.storeSettings(server, "payment_gateway", "All");
        // The same bound row is clicked again; the different screen shows that the gateway setting
        // is read at click time, not when the list was built.
        first.itemView.performClick();
        assertEquals(Payment.class.getName(), Shadows.shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        AppState.storeSettings(server, "payment_gateway", "Paypal");
        first.itemView.performClick();
        // One idle round lets the warning dialog show.
        AppState.idle(1);
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.bt_getcode));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
