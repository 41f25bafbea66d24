/*
 * A Runnable that selects one of several unrelated actions by the integer b and applies it to the
 * object held in c, so a single class can be posted for many different receivers. Each branch
 * casts c to the type that branch expects, and a mismatched pair throws ClassCastException when
 * run. Case 3 does the most work: on a BaseActivity it replaces any earlier dialog with a
 * non-cancelable, full-size, bottom-gravity connection-monitor dialog. The other branches hide a
 * player control view, set a flag, notify the player bridge or hand c to a static helper.
 */
package com.amazon.device.ads

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.WindowManager
import android.widget.ImageButton
import app.clicks.ActionClickListener
import com.facebook.bolts.Task
import com.facebook.bolts.TaskCompletionSource
import com.google.android.exoplayer2.ui.PlayerControlView
import com.inmobi.media.m1_2
import com.inmobi.media.u7_2
import com.obdaza.R
import com.obdaza.ui.base.BaseActivity
import flags.FlagHolder
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge as PlayerBridge
import android.view.Gravity

class h_2(
    @JvmField val c: Any?,
    @JvmField val b: Int
) : Runnable {

    override fun run() {
        // Any value of b outside 0..6 falls through to the u7_2 branch, so c must match the type
        // cast in the branch chosen by b.
        when (b) {
            0 -> DTBAdMRAIDBannerController.j(c as DTBAdMRAIDBannerController)
            1 -> Task.g(c as TaskCompletionSource<*>)
            2 -> (c as PlayerControlView).hide()
            3 -> {
                // The value is unused; only the static read of BaseActivity remains.
                val initValue = BaseActivity.initValue
                val activity = c as BaseActivity

                try {
                    val dialog = activity.dialog
                    // A new dialog is built only when none is visible and the activity is still
                    // alive, because showing a Dialog on a finishing or destroyed activity fails
                    // to attach its window.
                    if ((dialog == null || !dialog.isShowing()) && !activity.isFinishing() && !activity.isDestroyed()) {
                        // A dialog that exists but is hidden is dismissed before the field is
                        // overwritten, and errors from dismissing it are ignored.
                        val prev = activity.dialog
                        if (prev != null) {
                            try {
                                prev.dismiss()
                            } catch (e: Exception) {
                            }
                        }

                        val dialog2 = Dialog(activity)
                        activity.dialog = dialog2
                        // Feature 1 is Window.FEATURE_NO_TITLE, which must be requested before
                        // setContentView.
                        dialog2.requestWindowFeature(1)
                        dialog2.setContentView(R.layout.dialog_monitor_cnx)
                        dialog2.setCancelable(false)
                        // ColorDrawable(0) is fully transparent, so only the layout's own
                        // background shows.
                        dialog2.getWindow()!!.setBackgroundDrawable(ColorDrawable(0))
                        val layoutParams = WindowManager.LayoutParams()
                        // Copying the current attributes first means that only gravity, width and
                        // height differ from the window's defaults.
                        layoutParams.copyFrom(dialog2.getWindow()!!.getAttributes())
                        layoutParams.gravity = Gravity.BOTTOM
                        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
                        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT

                        dialog2.findViewById<View>(R.id.restartMessage)!!
                            .setOnClickListener(ActionClickListener(activity, 1))
                        dialog2.findViewById<ImageButton>(R.id.bt_close)!!
                            .setOnClickListener(com.paypal.checkout.paymentbutton.c_2(activity, 1))
                        dialog2.show()
                        // The attributes are applied after show(), once the window is displayed,
                        // so the full-size bottom placement is what appears.
                        dialog2.getWindow()!!.setAttributes(layoutParams)
                    }
                } catch (e: Exception) {
                }
            }
            // This branch only sets the flag to true and never resets it.
            4 -> (c as FlagHolder).flag = true
            5 -> {
                val outer = c as PlayerBridge
                // The owner is private in the served bridge: its public send posts the same call.
                outer.sendYouTubeIFrameAPIReady()
            }
            6 -> m1_2.f(c as m1_2)
            else -> u7_2.e(c as u7_2)
        }
    }
}
