/*
 * Builds a dialog that shows only a circular progress indicator over a transparent, undimmed
 * window and cannot be dismissed by the user. The view is inflated lazily on first start and
 * tinted from the UI customization held alongside the context.
 */
package app.ui

import android.app.Dialog
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.WindowManager
import android.widget.FrameLayout

import com.google.android.material.progressindicator.CircularProgressIndicator
import com.obdaza.R

import app.binding.SubmitDialogBinding
import app.viewbinding.ViewLookup

class ChallengeDialogFactory(
    val context: Context,
    val uiCustomization: com.stripe.android.stripe3ds2.init.ui.a_2
) {

    /**
     * Non-cancelable dialog showing a progress indicator while a challenge is submitted.
     */
    class ProgressDialog(
        context: Context,
        val uiCustomization: com.stripe.android.stripe3ds2.init.ui.a_2
    ) : Dialog(context) {

        /**
         * Inflated once on first access. A layout without the progress_bar view fails here with a
         * NullPointerException naming the missing id.
         */
        val binding: Lazy<SubmitDialogBinding> = lazy {
            val view = layoutInflater.inflate(R.layout.stripe_challenge_submit_dialog, null, false)
            val indicator =
                ViewLookup.findChildViewById(R.id.progress_bar, view) as CircularProgressIndicator?
            if (indicator == null) {
                val resourceName = view.resources.getResourceName(R.id.progress_bar)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }
            SubmitDialogBinding(view as FrameLayout, indicator)
        }

        init {
            setCancelable(false)
            // Clearing the dim flag and using a transparent background leave the screen behind
            // fully visible around the indicator.
            window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        override fun onStart() {
            super.onStart()
            with(binding.value) {
                setContentView(root)
                // A non-null value is parsed with Color.parseColor, which throws
                // IllegalArgumentException for a string it cannot parse.
                uiCustomization.q()?.let {
                    progressBar.indeterminateTintList =
                        ColorStateList.valueOf(Color.parseColor(it))
                }
            }
        }
    }
}
