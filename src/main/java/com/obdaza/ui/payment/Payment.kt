/*
 * Takes payment for a plan through Stripe or a PayPal button and records the purchase on the
 * server. onCreate injects dependencies, configures PayPal and Stripe from stored settings, and
 * reads the chosen Plan from the launching intent. Stripe results arrive two ways: PaymentCallback
 * receives a created payment method, and onActivityResult passes a confirmed payment intent to
 * IntentResultCallback. Both paths end in submitPayment, which needs plan to be set by then.
 */
package com.obdaza.ui.payment

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import app.ads2.AppUtils
import app.callbacks.ClickDispatcher
import app.callbacks.PaymentSetupCallback
import app.callbacks.PaymentSetupListener
import app.callbacks.PlanExtractor
import app.callbacks.ViewObserver
import app.databinding.PaymentBinding
import app.injection.ApiResultObserver
import app.ui.ClickListener
import com.google.gson.GsonBuilder
import dagger.android.AndroidInjection
import com.paypal.checkout.PayPalCheckout
import com.paypal.checkout.config.CheckoutConfig
import com.paypal.checkout.config.Environment
import com.paypal.checkout.config.PaymentButtonIntent
import com.paypal.checkout.config.SettingsConfig
import com.paypal.checkout.createorder.CurrencyCode
import com.paypal.checkout.createorder.UserAction
import com.obdaza.R
import com.obdaza.data.model.BasicModel
import com.obdaza.data.model.plans.Plan
import com.obdaza.ui.splash.SplashActivity
import com.obdaza.ui.viewmodels.LoginViewModel
import com.stripe.android.PaymentConfiguration
import com.stripe.android.PaymentIntentResult
import com.stripe.android.core.exception.StripeException
import com.stripe.android.core.model.StripeModel
import com.stripe.android.model.PaymentMethod
import com.stripe.android.model.StripeIntent
import prefs.SettingsRepository
import java.lang.ref.WeakReference
import javax.inject.Inject
import com.stripe.android.ApiResultCallback
import com.stripe.android.Stripe

class Payment : AppCompatActivity() {
    /**
     * submitPayment dereferences this with !!, so a launch without the plan extra fails only when
     * a payment is submitted.
     */
    var plan: Plan? = null
    /**
     * This is assigned only when a Stripe publishable key is stored, and onActivityResult depends
     * on it.
     */
    lateinit var paymentHelper: Stripe
    lateinit var viewModel: LoginViewModel
    lateinit var binding: PaymentBinding

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var appConfig: SettingsRepository


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before viewModelFactory and appConfig are read below, because both
        // lateinit fields are filled by this injection.
        AndroidInjection.inject(this@Payment)
        binding = DataBindingUtil.setContentView(this@Payment, R.layout.payment_activity)
        binding?.backButton?.setOnClickListener(ClickListener(this, 1))
        val clientId = appConfig.getSettings().getPaypalClientId()
        val cid = appConfig.getSettings().getPaypalCurrency()

        // PayPal is configured only when both values are non-empty. CurrencyCode.valueOf needs an
        // exact enum name, such as "USD", and throws IllegalArgumentException for any other
        // string.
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
        viewModel = ViewModelProvider(this@Payment, viewModelFactory)[LoginViewModel::class.java]

        // On API 33 and above the plan is read through PlanExtractor; older releases use
        // getParcelableExtra with the "payment" key.
        plan = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            PlanExtractor.getPlanExtra(intent)
        } else {
            intent.getParcelableExtra<Plan>("payment")
        }
        AppUtils.configureWindow(this, true, 0)
        AppUtils.applyWindowStyle(this@Payment)
        // A null key skips both PaymentConfiguration.init and the creation of the Stripe client.
        val publishableKey = appConfig.getSettings().getStripePublishableKey()
        if (publishableKey != null) {
            PaymentConfiguration.init(this, publishableKey)
        }
        if (publishableKey != null) {
            paymentHelper = Stripe(applicationContext, publishableKey)
        }
        binding!!.submitButton.setOnClickListener(ClickDispatcher(this, 0))
        binding?.paypalButton?.visibility = View.GONE
        binding?.paypalButton?.setup(
            PaymentSetupCallback(this), PaymentSetupListener(this, 0)
        )
    }


    override fun onDestroy() {
        super.onDestroy()
        binding.unbind()
    }

    /**
     * Sends id together with the plan's id (as a string), currency, name and code to addPlanToUser
     * as an asynchronous call. Each call gets a fresh MutableLiveData that is observed with this
     * activity as lifecycle owner, so ViewObserver stops receiving updates once the activity is
     * destroyed. id is either a payment method id or a JSON dump of a payment intent.
     */
    fun submitPayment(id: String?) {
        val plan = plan!!
        val repository = viewModel.authRepository
        val liveData = MutableLiveData<BasicModel>()
        repository.apiService.addPlanToUser(id, plan.id.toString(), plan.currency, plan.name, plan.code)
            .enqueue(ApiResultObserver(liveData))
        liveData.observe(
            this@Payment,
            ViewObserver(this@Payment, 0)
        )
    }

    /**
     * The result is cast to PaymentIntentResult, so this callback only suits onPaymentResult. The
     * activity is held weakly, and the callback returns early if it has been collected.
     */
    inner class IntentResultCallback(activity: Payment) : ApiResultCallback<StripeModel> {
        override fun onError(error: Exception) {
        }

        val activityRef = WeakReference(activity)

        override fun onSuccess(result: StripeModel) {
            val result = result as PaymentIntentResult
            val activity = activityRef.get()
            if (activity == null) {
                return
            }
            val paymentIntent = result.intent
            val status = paymentIntent.status
            // Only Succeeded and RequiresPaymentMethod are handled; other statuses, such as
            // Processing, do nothing. On success the whole PaymentIntent is serialized by Gson
            // into pretty-printed JSON, and that text goes to submitPayment in place of a plain
            // id.
            if (status == StripeIntent.Status.Succeeded) {
                val gson = GsonBuilder().setPrettyPrinting().create()
                val response = gson.toJson(paymentIntent)
                submitPayment(response)
            } else if (status == StripeIntent.Status.RequiresPaymentMethod) {
                Toast.makeText(activity, "Payment failed", Toast.LENGTH_SHORT).show()

            }
        }
    }

    /**
     * Holds the activity strongly. On error it shows the message and swaps the progress bar back
     * for the pay button so the user can retry. On success the payment method's id is what gets
     * recorded.
     */
    class PaymentCallback(val payment: Payment) : ApiResultCallback<StripeModel> {
        override fun onError(error: Exception) {
            Toast.makeText(payment, "Error : " + error.message, Toast.LENGTH_SHORT).show()
            payment.binding.progressBar.visibility = View.GONE
            payment.binding.payButton.visibility = View.VISIBLE
        }

        override fun onSuccess(result: StripeModel) {
            val paymentMethod = result as PaymentMethod
            payment.submitPayment(paymentMethod.id)
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val callback = IntentResultCallback(this)
        // Stripe reads the payment intent result and passes it to the callback
        paymentHelper.onPaymentResult(requestCode, data, callback)
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Back navigation opens SplashActivity and finishes this screen instead of returning to the
     * caller.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        val intent = Intent(this@Payment, SplashActivity::class.java)
        startActivity(intent)
        finish()
    }

    companion object {
        const val defaultFlag = 0
    }
}
