/*
 * Starts a PayPal checkout for a plan as soon as the screen opens. onCreate injects dependencies,
 * reads the Plan from the "payment" extra and configures PayPal from stored settings. It then sets
 * up the hidden PayPal button with OrderCreator and ApprovalCallback bound to this activity, and
 * clicks it in code so the flow begins without a user tap.
 */
package com.obdaza.ui.payment

import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.ads2.AppUtils
import app.callbacks.ApprovalCallback
import app.callbacks.GenreClickListener
import app.callbacks.OrderCreator
import app.callbacks.PaymentClickListener
import app.databinding.PayPalBinding
import dagger.android.AndroidInjection
import com.paypal.checkout.PayPalCheckout
import com.paypal.checkout.config.CheckoutConfig
import com.paypal.checkout.config.Environment
import com.paypal.checkout.config.PaymentButtonIntent
import com.paypal.checkout.config.SettingsConfig
import com.paypal.checkout.createorder.CurrencyCode
import com.paypal.checkout.createorder.UserAction
import com.obdaza.R
import com.obdaza.data.model.plans.Plan
import com.obdaza.ui.viewmodels.LoginViewModel
import prefs.SettingsRepository
import javax.inject.Inject

class PaymentPaypal : AppCompatActivity() {
    /**
     * This is nullable and exposed as a plain Java field. onDestroy clears it, so anything that
     * runs after destruction sees null.
     */
    @JvmField var binding: PayPalBinding? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewModel: LoginViewModel

    @Inject
    lateinit var appConfig: SettingsRepository
    lateinit var plan: Plan


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidInjection.inject(this@PaymentPaypal)
        binding = DataBindingUtil.setContentView(this@PaymentPaypal, R.layout.payment_paypal)
        viewModel = ViewModelProvider(this@PaymentPaypal, viewModelFactory)[LoginViewModel::class.java]
        // The "payment" extra is required; the !! throws if the activity was started without it.
        plan = intent.getParcelableExtra<Plan>("payment")!!
        binding!!.buttonContainer.setOnClickListener(GenreClickListener(this, 0))
        val clientId = appConfig.getSettings().getPaypalClientId()
        val cid = appConfig.getSettings().getPaypalCurrency()

        // Configuration is skipped unless both values are non-empty. CurrencyCode.valueOf throws
        // if the stored currency is not an exact enum name.
        if (!clientId.isNullOrEmpty() && !cid.isNullOrEmpty()) {
            PayPalCheckout.setConfig(
                CheckoutConfig(
                    application,
                    clientId,
                    Environment.LIVE,
                    CurrencyCode.valueOf(cid),
                    UserAction.PAY_NOW,
                    PaymentButtonIntent.CAPTURE,
                    SettingsConfig(true, false),
                    "com.obdaza://paypalpay"
                )
            )
        }

        AppUtils.configureWindow(this, true, 0)
        AppUtils.applyWindowStyle(this@PaymentPaypal)

        binding?.paypalButton?.visibility = View.GONE
        binding?.paypalButton?.setup(OrderCreator(this, 0), ApprovalCallback(this, 0))
        // The click comes after setup, so the order and approval callbacks are already registered
        // when the flow starts.
        binding?.paypalButton?.performClick()
        findViewById<ImageButton>(R.id.bt_close)!!.setOnClickListener(PaymentClickListener(this, 0))
    }
    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    companion object {
        const val defaultFlag = 0
    }
}
