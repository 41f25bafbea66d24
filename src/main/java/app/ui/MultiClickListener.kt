/*
 * Dispatches a click to one of several targets according to kind, casting target to the type that
 * branch expects, with kinds above 4 going to the profile branch. Branches forward the click to
 * another view or callback, switch activity, or launch an image picker.
 */
package app.ui

import android.content.Intent
import android.view.View
import android.view.View.OnClickListener

import com.google.android.exoplayer2.ui.StyledPlayerControlView
import com.obdaza.ui.login.LoginActivity
import com.obdaza.ui.login.PasswordForget
import com.obdaza.ui.profile.EditProfileActivity

import app.episode.actions.FeaturedAdapter
import com.github.dhaval2404.imagepicker.ImagePicker
import com.github.dhaval2404.imagepicker.constant.ImageProvider
import app.search.SearchController

class MultiClickListener(val target: Any, val kind: Int) : OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> with(target as com.stripe.android.stripe3ds2.views.c_2) {
                q().i.postValue(m())
            }

            // Nothing happens if the control view has no fullscreen button.
            1 -> (target as StyledPlayerControlView).findViewById<View>(com.google.android.exoplayer2.ui.R.id.exo_fullscreen)?.performClick()

            2 -> with(target as FeaturedAdapter.FeaturedHolder) {
                 binding.actionButton.performClick()
            }

            3 -> with(target as SearchController) {
                onActionClick()
            }

            4 -> with(target as PasswordForget) {
                val intent = Intent(this, LoginActivity::class.java)
                startActivity(intent)
                // Finishing removes this screen from the back stack, so pressing Back on the login
                // screen does not return here.
                finish()
            }

            else ->{
                with(target as EditProfileActivity) {
                    val config = ImagePicker.Builder(this)
                    config.crop  = true
                    config.imageProvider = ImageProvider.GALLERY
                    // Only PNG and JPEG images from the gallery are accepted. The 1.0 by 1.0 crop
                    // ratio forces a square crop, and results are limited to 1080 by 1920 pixels.
                    config.mimeTypes = arrayOf("image/png", "image/jpg", "image/jpeg")
                    config.maxWidth  = 1080
                    config.maxHeight = 1920
                    config.cropX    = 1.0f
                    config.cropY    = 1.0f
                    config.crop  = true
                    config.start()
                }
            }
        }
    }
}
