/*
 * Pays for a plan through Stripe, then records the purchase with addPlanToUser. onCreate copies
 * the plan's id, currency, name and code from the "payment" extra into fields and creates the
 * Stripe client from the stored publishable key. Both result paths send those fields.
 * StripePaymentCallback sends a created payment method's id, and StripeResultCallback, reached
 * from onActivityResult, sends a succeeded payment intent as JSON. Each submission observes its
 * own LiveData with ActivityStateObserver.
 */
package com.obdaza.ui.payment

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import app.ads2.AppUtils
import app.callbacks.ActionClickListener
import app.callbacks.ActivityStateObserver
import app.databinding.CardInputBindingBase
import app.injection.ApiResultObserver
import com.google.gson.GsonBuilder
import dagger.android.AndroidInjection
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

class PaymentStripe : AppCompatActivity() {
    /**
     * These are filled once in onCreate and sent unchanged with every addPlanToUser call.
     */
    var planId: String? = null
    var planCurrency: String? = null
    var planName: String? = null
    var planCode: String? = null
    /**
     * This is assigned only when a publishable key is stored, and onActivityResult depends on it.
     */
    lateinit var paymentHelper: Stripe
    lateinit var viewModel: LoginViewModel
    lateinit var binding: CardInputBindingBase

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var appConfig: SettingsRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must precede the reads of viewModelFactory and appConfig, because those lateinit
        // fields are filled by this injection.
        AndroidInjection.inject(this@PaymentStripe)
        binding = DataBindingUtil.setContentView(this@PaymentStripe, R.layout.payment_stripe)
        viewModel = ViewModelProvider(this@PaymentStripe, viewModelFactory)[LoginViewModel::class.java]
        // The !! throws if the activity was started without the "payment" extra.
        val plan = intent.getParcelableExtra<Plan>("payment")!!
        planId = plan.planId
        planCurrency = plan.currency
        planName = plan.name
        planCode = plan.code
        AppUtils.configureWindow(this, true, 0)
        AppUtils.applyWindowStyle(this@PaymentStripe)
        val publishableKey = appConfig.getSettings().getStripePublishableKey()
        if (publishableKey != null) {
            PaymentConfiguration.init(this, publishableKey)
        }
        if (publishableKey != null) {
            paymentHelper = Stripe(this@PaymentStripe, publishableKey)
        }
        binding?.submitButton?.setOnClickListener(ActionClickListener(this, 0))

    }

    override fun onDestroy() {
        super.onDestroy()
        binding.unbind()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        val intent = Intent(this@PaymentStripe, SplashActivity::class.java)
        startActivity(intent)
        finish()
    }

    /**
     * Every activity result goes to Stripe with a new StripeResultCallback, after super has run.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
          val callback = StripeResultCallback(this)
            // Stripe reads the payment intent result and passes it to the callback
            paymentHelper.onPaymentResult(requestCode, data, callback)
    }

    /**
     * This nested class holds the activity strongly. On error it shows the message and swaps the
     * progress bar back for the pay button so payment can be retried.
     */
    class StripePaymentCallback(val stripe: PaymentStripe) : ApiResultCallback<StripeModel> {
        override fun onError(error: Exception) {
            Toast.makeText(stripe, "Error : " + error.message, Toast.LENGTH_SHORT).show()
            stripe.binding.progressBar.visibility = View.GONE
            stripe.binding.payButton.visibility = View.VISIBLE
        }
        /**
         * The LiveData is observed with the activity as lifecycle owner, so ActivityStateObserver
         * gets updates only while the activity is active and is removed on destroy.
         */
        override fun onSuccess(result: StripeModel) {
            val paymentMethod = result as PaymentMethod
            val repository = stripe.viewModel.authRepository
            val liveData = MutableLiveData<BasicModel>()
            repository.apiService.addPlanToUser(
                paymentMethod.id, stripe.planId, stripe.planCurrency,
                stripe.planName, stripe.planCode
            ).enqueue(ApiResultObserver(liveData))
            liveData.observe(
                stripe,
                ActivityStateObserver(stripe, 0)
            )
        }

    }
    /**
     * The weakly held activity is used only for the early return and the failure toast. The
     * submission itself goes through the enclosing instance, via this@PaymentStripe.
     */
    inner class StripeResultCallback(activity: PaymentStripe) : ApiResultCallback<StripeModel> {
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
            // Only Succeeded and RequiresPaymentMethod are acted on; other statuses are ignored.
            // On success the whole PaymentIntent, pretty-printed by Gson, fills the argument slot
            // that StripePaymentCallback fills with a payment method id.
            if (status == StripeIntent.Status.Succeeded) {
                val gson = GsonBuilder().setPrettyPrinting().create()
                val response = gson.toJson(paymentIntent)
                val stripe = this@PaymentStripe
                val repository = stripe.viewModel.authRepository
                val liveData = MutableLiveData<BasicModel>()
                repository.apiService.addPlanToUser(
                    response, stripe.planId, stripe.planCurrency,
                    stripe.planName, stripe.planCode
                ).enqueue(ApiResultObserver(liveData))
                liveData.observe(
                    stripe,
                    ActivityStateObserver(stripe, 0)
                )
            } else if (status == StripeIntent.Status.RequiresPaymentMethod) {
                Toast.makeText(activity, "Payment failed", Toast.LENGTH_SHORT).show()
            }
        }
    }

}
