/*
 * Handles a tap on a plan card by sending the plan to a payment screen chosen by the
 * payment-gateway value in the adapter's repository config. The config is read again on every tap,
 * so changes to it take effect without rebinding. The plan travels as the "payment" intent extra.
 * For the PayPal gateway without a client id, a warning dialog is shown instead of a payment
 * screen.
 */
package ui.plans;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import dialogs.DialogFactory;

import dialogs.DialogWindowUtils;

import com.appodeal.ads.adapters.iab.unified.n_2;
import dialogs.DialogBackground;
import com.obdaza.R;
import com.obdaza.data.model.plans.Plan;
import com.obdaza.ui.payment.Payment;
import com.obdaza.ui.payment.PaymentPaypal;
import com.obdaza.ui.payment.PaymentStripe;
import com.obdaza.ui.streaming.DismissDialogClickListener;
import android.graphics.Color;
import android.view.Window;

public final class PlanClickListener implements View.OnClickListener {
    public final PlanAdapter.PlanViewHolder holder;
    public final Context context;
    public final Plan plan;

    public PlanClickListener(PlanAdapter.PlanViewHolder holder, Context context, Plan plan) {
        this.holder = holder;
        this.context = context;
        this.plan = plan;
    }

    @Override
    public void onClick(View v) {
        PlanAdapter adapter = holder.getAdapter();
        // Compared with exact case-sensitive strings. A null value or any value other than "All",
        // "Paypal" or "Stripe" makes the tap do nothing.
        String paymentMethod = adapter.repository.getConfig().getPaymentGateway();
        if ("All".equals(paymentMethod)) {
            Intent intent = new Intent(context, Payment.class);
            intent.putExtra("payment", plan);
            context.startActivity(intent);
        } else if ("Paypal".equals(paymentMethod)) {
            // PayPal is only offered when a client id is configured. Otherwise the user gets the
            // warning dialog.
            if (adapter.repository.getConfig().getPaypalClientId() != null) {
                Intent intent = new Intent(context, PaymentPaypal.class);
                intent.putExtra("payment", plan);
                context.startActivity(intent);
            } else {
                Dialog dialog = DialogFactory.create(context, Window.FEATURE_NO_TITLE, R.layout.dialog_paypal_warning, true);
                // Gives the dialog a transparent window background and copies its current window
                // attributes, so that only width and height are changed below.
                WindowManager.LayoutParams layoutParams = DialogBackground.paint(dialog.getWindow(), Color.TRANSPARENT);
                DialogWindowUtils.copyWindowAttributes(dialog, layoutParams);
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                dialog.findViewById(R.id.bt_getcode).setOnClickListener(new n_2(dialog, 4));
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener(dialog, 2));
                dialog.show();
                // The size is set after show so that it applies to the window that is now showing.
                dialog.getWindow().setAttributes(layoutParams);
            }
        } else if ("Stripe".equals(paymentMethod)) {
            Intent intent = new Intent(context, PaymentStripe.class);
            intent.putExtra("payment", plan);
            context.startActivity(intent);
        }
    }
}
