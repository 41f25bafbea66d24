/*
 * Reacts to LiveData values by kind. Kind 0 receives the purchase registration result started in
 * CallbackDispatcher.onCaptureComplete and shows a success or error dialog on Payment. Kinds 1 and
 * 2 forward Boolean values to PayPal view helpers, and any other kind submits a PagedList to a
 * browse screen's adapter. The value's runtime type must match the kind, or the cast throws
 * ClassCastException.
 */
package app.callbacks;

import android.app.Dialog;
import android.view.Window;
import android.view.WindowManager;

import androidx.lifecycle.Observer;

import browse.BrowseScreen;
import app.ui.ViewClickListener;
import app.ads2.DialogHelper;
import app.network.ApiResult;
import androidx.paging.PagedList;
import dialogs.DialogWindowUtils;

import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalCompoundHeaderView;
import com.paypal.pyplcheckout.ui.feature.useragreement.view.PayPalUserAgreementTextView;
import com.obdaza.R;
import com.obdaza.ui.payment.Payment;

import java.util.Objects;
import dialogs.DialogBackground;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;

/**
 * Observer whose behaviour is selected by {@code kind}.
 */
public final class DialogObserver implements Observer {
    public final int kind;
    public final Object target;

    public DialogObserver(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                ApiResult apiResult = (ApiResult) obj;
                int defaultFlag = Payment.defaultFlag;
                Payment payment = (Payment) this.target;
                payment.getClass();
                // Only SUCCESS counts as success; every other status restores the form, hides the
                // loader and shows the payment error dialog.
                if (apiResult.status == ApiResult.Status.SUCCESS) {
                    payment.binding.paymentContent.setVisibility(View.GONE);
                    payment.binding.loader.setVisibility(View.GONE);
                    Dialog dialog = new Dialog(payment);
                    // Feature 1 is Window.FEATURE_NO_TITLE; it must be requested before
                    // setContentView, or Android throws.
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.dialog_success_payment);
                    // Not cancelable, so Back and outside touches do not close it.
                    dialog.setCancelable(false);

                    Window window = dialog.getWindow();
                    // Fails fast with NullPointerException if the dialog has no window, before its
                    // attributes are painted.
                    Objects.requireNonNull(window);
                    WindowManager.LayoutParams layoutParams = DialogBackground.paint(window, Color.TRANSPARENT);
                    DialogWindowUtils.copyWindowAttributes(dialog, layoutParams);
                    layoutParams.gravity = Gravity.BOTTOM;
                    layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                    layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                    dialog.findViewById(R.id.btn_start_watching)
                            .setOnClickListener(new NavClickListener(payment, 0));
                    dialog.show();
                    dialog.getWindow().setAttributes(layoutParams);
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new ViewClickListener(payment, 2));
                    dialog.show();
                    dialog.getWindow().setAttributes(layoutParams);
                    return;
                }
                payment.binding.paymentContent.setVisibility(View.VISIBLE);
                payment.binding.loader.setVisibility(View.GONE);
                DialogHelper.showErrorPaymentDialog(payment);
                return;
            case 1:
                PayPalCompoundHeaderView.f(
                        (PayPalCompoundHeaderView) this.target, (Boolean) obj);
                return;
            case 2:
                PayPalUserAgreementTextView.d(
                        (PayPalUserAgreementTextView) this.target, (Boolean) obj);
                return;
            default:
                ((BrowseScreen) this.target).controller.adapter.submit((PagedList) obj);
                return;
        }
    }
}
