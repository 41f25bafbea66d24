/*
 * Routes a click to one of four actions, picked by the selector and applied to the target, which
 * each branch casts to its own type. The branches start a card payment on the Payment screen,
 * forward a link click, open profile editing from the home fragment, or go from password recovery
 * back to login.
 */
package app.callbacks

import android.content.Intent
import android.view.View

import androidx.fragment.app.Fragment

import com.paypal.pyplcheckout.ui.feature.home.customviews.LinkTextView
import com.obdaza.ui.login.LoginActivity
import com.obdaza.ui.login.PasswordForget
import com.obdaza.ui.payment.Payment
import com.obdaza.ui.profile.EditProfileActivity

import app.home.HomeFragment2
import com.stripe.android.Stripe

class ClickDispatcher(val target: Any, val selector: Int) : View.OnClickListener
{

    override fun onClick(view: View?) {
        val mRtl = target
        when (selector) {
            0 -> {
                 mRtl as Payment
                // The button is hidden before the card is read, so a second tap cannot start a
                // second payment while one is pending.
                mRtl.binding.payButton.visibility = View.GONE
                mRtl.binding.progressBar.visibility = View.VISIBLE
                val paymentMethodCreateParamsOrNull1 = mRtl.binding.cardInputWidget.paymentMethodCreateParams
                mRtl.binding.cardInputWidget.setCardHint("12121")
                // A null value means the card input is not valid, so no request is sent and the
                // button and spinner are restored.
                if (paymentMethodCreateParamsOrNull1 != null) {
                    // Payment.PaymentCallback receives the screen, so it can handle the payment
                    // helper's result there.
                    val callback = Payment.PaymentCallback(mRtl)
                    mRtl.paymentHelper.createPaymentMethod(paymentMethodCreateParamsOrNull1, callback)
                } else {
                    mRtl.binding.progressBar.visibility = View.GONE
                    mRtl.binding.payButton.visibility = View.VISIBLE
                }
            }
            1 -> {
                // Hands the link view and the clicked view to the static c helper.
                LinkTextView.c(mRtl as LinkTextView, view)
            }
            2 -> {
                 val fragment: Fragment = mRtl as HomeFragment2
                // The activity is started from the fragment, with the fragment's host activity as
                // the intent's context.
                fragment.startActivity(Intent(fragment.requireActivity(), EditProfileActivity::class.java))
            }
            else -> {
                 mRtl as PasswordForget
                // Opens login and finishes the password-recovery screen, so back navigation does
                // not return to it.
                mRtl.startActivity(Intent(mRtl, LoginActivity::class.java))
                mRtl.finish()
            }
        }
    }

}
