/*
 * Dispatches a click by type, casting dialog to the owner that branch needs. Type 0 validates the
 * register form and sends the sign-up request, and 1 dismisses a plain Dialog. Types 2, 3 and 4
 * hand off to a WebDialog, a z2_2 or an AddDownloadDialog, and any other value passes r to o on an
 * s_2.
 */
package app.ui.dialogs

import android.app.Dialog
import android.view.View
import com.facebook.internal.WebDialog
import com.obdaza.ui.register.RegisterActivity
import com.stripe.android.view.s_2
import com.wortise.ads.z2_2
import app.listeners.AddDownloadDialog

class DialogClickListener(
    val dialog: Any?,
    val type: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {

                val activity = dialog as RegisterActivity
                val name = activity.binding.tilName.editText!!.text.toString()
                val password = activity.binding.tilPassword.editText!!.text.toString()
                val email = activity.binding.tilEmail.editText!!.text.toString()
                // Errors are cleared before validation, so messages from an earlier attempt do not
                // stay once the input changes.
                activity.binding.tilName.error = null
                activity.binding.tilPassword.error = null
                activity.binding.tilEmail.error = null

                // When validation fails nothing is sent, and the button stays visible for another
                // try.
                if (!activity.validator.validate()) return

                // Hiding the button stops repeat taps while the request is in flight.
                activity.binding.registerButton.visibility = View.GONE
                activity.binding.progressBar.visibility = View.VISIBLE

                // The request runs on the IO scheduler and its result reaches RegisterSubscriber
                // on the main thread, where views may be updated.
                activity.authRepository.apiService.register(name, email, password)
                    .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(RegisterSubscriber(activity))
            }
            1 -> {
                val dialog = dialog as Dialog
                dialog.dismiss()

            }
            2 -> {
                val d = dialog as WebDialog
                WebDialog.c(d, v)
            }
            3 -> {
                val bs = dialog as z2_2
                z2_2.b(bs, v)
            }
            4 -> {
                val ad = dialog as AddDownloadDialog
                ad.showDialog("checksum_clipboard_dialog")

            }
            else -> {
                val ad = dialog as s_2
                ad.o?.a(ad.r)

            }
        }
    }
}
