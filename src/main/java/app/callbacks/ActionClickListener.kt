/*
 * Routes a click to one of eight screen actions, picked by the selector given at construction and
 * applied to the target object. Each branch casts the target to the one type that branch expects,
 * so a listener has to be built with a matching pair, or the click fails with a
 * ClassCastException. The branches cover starting a card payment, moving between screens,
 * forwarding a click to another button, checking the profile limit, and opening a content section.
 */
package app.callbacks

import android.content.Intent
import android.view.View
import android.widget.Toast

import com.paypal.android.platform.authsdk.otplogin.ui.login.OtpLoginFragment
import com.obdaza.R
import com.obdaza.ui.payment.PaymentStripe
import com.obdaza.ui.player.activities.EasyPlexMainPlayer
import com.obdaza.ui.settings.SettingsActivity
import com.obdaza.ui.splash.ConfiigurationFirstLaunch
import com.obdaza.ui.splash.SplashActivity
import com.obdaza.ui.users.UserProfiles

import app.ads2.AppUtils
import app.browse.GenresFragment
import app.home.HomeFragment2
import com.stripe.android.Stripe

/**
 * The target and selector are fixed at construction, and every click on the view runs the same
 * branch.
 */
class ActionClickListener(val target: Any, val selector: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        val dHTMLParseSetRemovedHtmlInvalidTagInDocumentRegex = target
        // Selectors 0 to 6 have their own branches. Any other value, including a negative one,
        // falls to the GenresFragment branch at the end.
        when (selector) {
            0 -> {
                (dHTMLParseSetRemovedHtmlInvalidTagInDocumentRegex as PaymentStripe).binding.payButton.visibility = View.GONE
                dHTMLParseSetRemovedHtmlInvalidTagInDocumentRegex.binding.progressBar.visibility = View.VISIBLE
                // The card details are read before the hint is changed. A null value means the
                // widget could not build payment-method parameters from what was typed.
                val card = dHTMLParseSetRemovedHtmlInvalidTagInDocumentRegex.binding.cardInputWidget.paymentMethodCreateParams
                dHTMLParseSetRemovedHtmlInvalidTagInDocumentRegex.binding.cardInputWidget.setCardHint("12121")
                // Only valid card data reaches the payment helper. StripePaymentCallback gets the
                // screen so it can handle the result of the request.
                if (card != null) {
                    dHTMLParseSetRemovedHtmlInvalidTagInDocumentRegex.paymentHelper.createPaymentMethod(
                        card,
                        PaymentStripe.StripePaymentCallback(
                            dHTMLParseSetRemovedHtmlInvalidTagInDocumentRegex
                        )
                    )
                } else {
                    // The pay button was hidden and the spinner shown before the card was read.
                    // Both are restored here, so the user can correct the card and try again.
                    dHTMLParseSetRemovedHtmlInvalidTagInDocumentRegex.binding.progressBar.visibility = View.GONE
                    dHTMLParseSetRemovedHtmlInvalidTagInDocumentRegex.binding.payButton.visibility = View.VISIBLE
                }
            }

            // Opens the first-launch configuration screen and closes the settings screen that
            // started it.
            1 -> {
                (dHTMLParseSetRemovedHtmlInvalidTagInDocumentRegex
                        as SettingsActivity).startActivity(
                    Intent(
                        dHTMLParseSetRemovedHtmlInvalidTagInDocumentRegex,
                        ConfiigurationFirstLaunch::class.java
                    )
                )
                dHTMLParseSetRemovedHtmlInvalidTagInDocumentRegex.finish()
            }

            2 -> {
                // Hands the click and its view to the fragment's static n helper.
                OtpLoginFragment.n(
                    dHTMLParseSetRemovedHtmlInvalidTagInDocumentRegex
                            as OtpLoginFragment, view
                )
            }

            // Reuses the primary button's own click handling instead of repeating it.
            3 -> {
                (dHTMLParseSetRemovedHtmlInvalidTagInDocumentRegex as EasyPlexMainPlayer
                ).binding
                    .primaryButton.performClick()
            }

            4 -> {
                // With a maximum of 5, an adapter holding 5 or more profiles shows the toast, and
                // 4 profiles allows another one. The maximum is read from the settings at click
                // time.
                if ((dHTMLParseSetRemovedHtmlInvalidTagInDocumentRegex as UserProfiles).adapter.itemCount >= dHTMLParseSetRemovedHtmlInvalidTagInDocumentRegex.appPreferences.getSettings()
                        .getMaxProfiles()
                ) {
                    Toast.makeText(
                        dHTMLParseSetRemovedHtmlInvalidTagInDocumentRegex,
                        "You cannot Create More than %" + dHTMLParseSetRemovedHtmlInvalidTagInDocumentRegex.appPreferences.getSettings()
                            .getMaxProfiles() + " profiles", Toast.LENGTH_SHORT
                    ).show()
                } else {
                    // Emits TRUE on the view model's add-profile event. The view model's observers
                    // act on it.
                    dHTMLParseSetRemovedHtmlInvalidTagInDocumentRegex
                        .viewModel.addProfileEvent.emit(java.lang.Boolean.TRUE)
                }
            }

            // Closes the splash screen together with every activity below it in the same task.
            5 -> {
                (dHTMLParseSetRemovedHtmlInvalidTagInDocumentRegex as SplashActivity).finishAffinity()
            }

            6 -> {
                // Opens the "recommended" section, titled with the localized recommended-for-you
                // string, and passes the fragment's content and user repositories.
                AppUtils.openSection(
                    (dHTMLParseSetRemovedHtmlInvalidTagInDocumentRegex as HomeFragment2).requireActivity(),
                    "recommended", dHTMLParseSetRemovedHtmlInvalidTagInDocumentRegex
                        .requireActivity().getString(R.string.recommended_for_you),
                    dHTMLParseSetRemovedHtmlInvalidTagInDocumentRegex
                        .contentRepository, dHTMLParseSetRemovedHtmlInvalidTagInDocumentRegex
                        .userRepository
                )
            }

            else -> {
                (dHTMLParseSetRemovedHtmlInvalidTagInDocumentRegex
                        as GenresFragment).binding.filterButton.performClick()
            }
        }
    }

}
