package com.obdaza.ui.payment;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;

import com.obdaza.R;
import com.obdaza.data.model.plans.Plan;

import javax.inject.Inject;

import app.callbacks.StateObserver;
import app.databinding.PaymentStatusBinding;
import app.injection.ApiResultObserver;
import app.injection.AuthRepository;
import app.ui.listeners.MultiActionClickListener;
import dagger.android.AndroidInjection;

/**
 * The outcome of a PayPal payment made outside the app (the checkout returns here): shows the
 * transaction id and registers it with the server for the plan ("payment" extra). The server adds
 * the plan only for a transaction it knows was paid; StateObserver then shows the success dialog,
 * or the payment error dialog. The start button goes back to the splash screen.
 */
public class PaymentDetails extends AppCompatActivity {

    public static final int FLAG = 0;
    public static final int DEFAULT_FLAG = 0;

    @Inject
    public AuthRepository authRepository;

    public PaymentStatusBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        binding = new PaymentStatusBinding(null, getLayoutInflater().inflate(R.layout.activity_payment_details, null));
        setContentView(binding.getRoot());
        binding.startButton.setOnClickListener(new MultiActionClickListener(this, 1));

        Plan plan = getIntent().getParcelableExtra("payment");
        String transactionId = getIntent().getStringExtra("transaction_id");
        binding.paymentIdText.setText(transactionId == null ? "" : transactionId);
        if (plan == null || transactionId == null) {
            binding.statusText.setText(R.string.error);
            return;
        }
        binding.statusText.setText(plan.getName());
        MutableLiveData<Object> result = new MutableLiveData<>();
        authRepository.authConfig.updatePaypal(String.valueOf(plan.getId()), transactionId, plan.getName(), plan.getPeriod(), "paypal")
                .enqueue(new ApiResultObserver(result));
        result.observe(this, new StateObserver(this, 0));
    }
}
