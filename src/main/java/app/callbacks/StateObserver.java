/*
 * Observes LiveData values by kind. Kind 0 turns a purchase ApiResult into a success or error
 * dialog on PaymentDetails. Kinds 1 to 3 forward values to PayPal auth and checkout view helpers,
 * and any other kind submits a PagedList to a browse screen's adapter. Each kind expects one value
 * type, and a mismatch throws ClassCastException.
 */
package app.callbacks;

import android.app.Dialog;
import android.view.WindowManager;

import androidx.lifecycle.Observer;

import browse.BrowseScreen;
import app.ads2.DialogHelper;
import app.network.ApiResult;
import androidx.paging.PagedList;
import dialogs.DialogWindowUtils;

import com.paypal.android.platform.authsdk.authcommon.ui.webview.WebViewFragment;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalContinueButton;
import com.paypal.pyplcheckout.ui.feature.home.customviews.availablebalance.AvailableBalanceState;
import com.paypal.pyplcheckout.ui.feature.home.customviews.availablebalance.AvailablePpBalanceView;
import com.obdaza.R;
import com.obdaza.ui.payment.PaymentDetails;
import dialogs.DialogBackground;
import android.graphics.Color;

/**
 * Observer whose behaviour is selected by {@code kind}.
 */
public final class StateObserver implements Observer {
    public final int kind;
    public final Object target;

    public StateObserver(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                ApiResult apiResult = (ApiResult) obj;
                int defaultFlag = PaymentDetails.DEFAULT_FLAG;
                PaymentDetails paymentDetails = (PaymentDetails) this.target;
                paymentDetails.getClass();
                // Only SUCCESS opens the success dialog; every other status shows the shared
                // payment error dialog instead.
                if (apiResult.status == ApiResult.Status.SUCCESS) {
                    Dialog dialog = new Dialog(paymentDetails);
                    // Feature 1 is FEATURE_NO_TITLE and must be requested before setContentView.
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.dialog_success_payment);
                    dialog.setCancelable(false);

                    WindowManager.LayoutParams layoutParams = DialogBackground.paint(dialog.getWindow(), Color.TRANSPARENT);
                    DialogWindowUtils.copyWindowAttributes(dialog, layoutParams);
                    // Unlike the bottom, full-screen variant on Payment, this dialog wraps its
                    // content and leaves gravity as copied from the window.
                    layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
                    layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                    dialog.findViewById(R.id.btn_start_watching)
                            .setOnClickListener(new DetailsClickListener(paymentDetails, 0));
                    dialog.show();
                    dialog.getWindow().setAttributes(layoutParams);
                    return;
                }
                DialogHelper.showErrorPaymentDialog(paymentDetails);
                return;
            case 1:
                WebViewFragment.p(
                        (WebViewFragment) this.target, (Boolean) obj);
                return;
            case 2:
                PayPalContinueButton.b((PayPalContinueButton) this.target, (Boolean) obj);
                return;
            case 3:
                AvailablePpBalanceView.c((AvailablePpBalanceView) this.target,
                        (AvailableBalanceState) obj);
                return;
            default:
                ((BrowseScreen) this.target).controller.adapter.submit((PagedList) obj);
                return;
        }
    }
}
