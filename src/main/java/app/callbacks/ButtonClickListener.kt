/*
 * Routes a click to one of five actions, picked by the selector and applied to the target, which
 * each branch casts to its own type. The branches restart the app from the splash screen, forward
 * clicks to PayPal view helpers, press the player's secondary button, or open an image picker for
 * a profile avatar.
 */
package app.callbacks

import android.content.Intent
import android.view.View
import android.widget.Toast

import com.paypal.android.platform.authsdk.otplogin.ui.login.OtpLoginFragment
import com.paypal.pyplcheckout.ui.feature.addcard.view.customview.PayPalAddCardBody
import com.obdaza.R
import com.obdaza.ui.payment.PaymentStripe
import com.obdaza.ui.player.activities.EasyPlexMainPlayer
import com.obdaza.ui.splash.SplashActivity
import com.obdaza.ui.users.UserProfiles

import java.util.Objects

import com.github.dhaval2404.imagepicker.ImagePicker
import com.github.dhaval2404.imagepicker.constant.ImageProvider

class ButtonClickListener(val target: Any, val selector: Int) : View.OnClickListener
{
    override fun onClick(view: View?) {
        val owner = target
        // Selectors 0 to 3 have their own branches. Any other value is treated as the UserProfiles
        // avatar action.
        when (selector) {
            0 -> {
                val saveNote = owner as PaymentStripe
                // Starts the splash screen and then finishes the payment screen, so back
                // navigation does not return to it.
                saveNote.startActivity(Intent(saveNote, SplashActivity::class.java))
                saveNote.finish()
            }
            1 -> {
                OtpLoginFragment.q(owner as OtpLoginFragment, view)
            }
            2 -> {
                PayPalAddCardBody.a(owner as PayPalAddCardBody, view)
            }
            // Presses the player's secondary button, so that button's own click handling runs.
            3 -> {
                (owner as EasyPlexMainPlayer).binding.secondaryButton.performClick()
            }
            else -> {
                val etProfileName = (owner as UserProfiles).binding.nameInputLayout.editText
                Objects.requireNonNull(etProfileName)
                // A profile name has to be entered before an avatar can be picked. An empty field
                // only shows a toast and opens nothing.
                if (etProfileName!!.text.toString().isEmpty()) {
                    Toast.makeText(
                        owner,
                        R.string.you_must_choose_a_profile_name_before_choosing_an_avatar,
                        Toast.LENGTH_SHORT
                    )
                        .show()
                } else {
                    // Starts the picker on the gallery with PNG and JPEG types only. The picked
                    // image is cropped square, because cropX and cropY are both 1, and is limited
                    // to 1080 by 1920 pixels.
                    ImagePicker.Builder(owner).apply {
                        crop = true
                        imageProvider = ImageProvider.GALLERY
                        mimeTypes = arrayOf(
                            "image/png",
                            "image/jpg",
                            "image/jpeg"
                        )
                        maxWidth = 1080
                        maxHeight = 1920
                        cropX = 1f
                        cropY = 1f
                        crop = true
                    }.start()
                }
            }
        }
    }
}
