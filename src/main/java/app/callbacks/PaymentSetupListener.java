package app.callbacks;

import androidx.lifecycle.MutableLiveData;

import com.obdaza.data.model.plans.Plan;
import com.obdaza.ui.payment.Payment;
import com.paypal.checkout.approve.Approval;
import com.paypal.checkout.approve.OnApprove;
import com.paypal.checkout.order.CaptureOrderResult;

import app.ads2.DialogHelper;
import app.injection.ApiResultObserver;

/**
 * The approved PayPal order of the payment screen: it is captured, and only a captured (paid)
 * order is sent to the server as the plan's PayPal transaction. ViewObserver case 0 shows the
 * server's answer; a capture that failed shows the payment error dialog.
 */
public final class PaymentSetupListener implements OnApprove {
    public final Payment payment;
    public final int kind;

    public PaymentSetupListener(Payment payment, int kind) {
        this.payment = payment;
        this.kind = kind;
    }

    @Override
    public void onApprove(Approval approval) {
        approval.getOrderActions().capture(this::onCaptured);
    }

    public void onCaptured(CaptureOrderResult result) {
        Plan plan = payment.getPlan();
        if (!result.isSuccess() || plan == null) {
            DialogHelper.showErrorPaymentDialog(payment);
            return;
        }
        MutableLiveData<Object> liveData = new MutableLiveData<>();
        payment.viewModel.authRepository.apiService.updatePaypal(String.valueOf(plan.getId()), result.getOrderId(),
                plan.getName(), plan.getPeriod(), "paypal").enqueue(new ApiResultObserver(liveData));
        liveData.observe(payment, new ViewObserver(payment, 0));
    }
}
