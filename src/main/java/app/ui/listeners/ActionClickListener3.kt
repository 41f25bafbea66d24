/*
 * Handles clicks for several screens, with action deciding what holder and extra are cast to.
 * Actions 2 and 0 open settings from an episode or detail view holder and dismiss the Dialog in
 * extra. Action 1 either starts an image picker in profile edit mode or stores the chosen profile
 * and restarts at BaseActivity. Any other action treats holder as a MovieDetailsActivity and extra
 * as a Media, and runs the download checks in order: downloads enabled, media downloadable, links
 * present, then the configured download policy picks the downloads dialog, a premium or subscribe
 * dialog, or an ad-unlock countdown.
 */
package app.ui.listeners

import android.app.Dialog
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Toast
import com.applovin.impl.iv_2
import dialogs.DialogBackground
import com.obdaza.R
import com.obdaza.data.local.entity.Media
import com.obdaza.ui.base.BaseActivity
import com.obdaza.ui.moviedetails.MovieDetailsActivity
import com.obdaza.ui.settings.SettingsActivity
import com.obdaza.ui.users.ProfilesAdapter
import com.obdaza.ui.users.UserProfiles
import app.ads2.DialogHelper
import app.episode.actions.EpisodeListAdapter
import com.github.dhaval2404.imagepicker.constant.ImageProvider
import com.github.dhaval2404.imagepicker.ImagePicker
import model.Profile
import timers.DownloadUnlockTimer
import dialogs.DialogWindowUtils
import android.graphics.Color

/**
 * Every cast below throws ClassCastException if holder or extra does not match the action, so
 * callers must pair them correctly.
 */
class ActionClickListener3(val action: Int, val holder: Any?, val extra: Any?) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (action == 2) {
            val viewHolder = holder as EpisodeListAdapter.EpisodeViewHolder
            val i = Intent(viewHolder.adapter.context, SettingsActivity::class.java)
            viewHolder.adapter.context.startActivity(i)
            // For actions 2 and 0, extra must be the Dialog holding the clicked view; it is closed
            // after the settings screen starts.
            val dialog = extra as Dialog
            dialog.dismiss()
            return
        } else if (action == 0) {
            val viewHolder = holder as AdPlaybackController.DetailViewHolder
            val i = Intent(viewHolder.outer.context, SettingsActivity::class.java)
            viewHolder.outer.context.startActivity(i)
            val dialog = extra as Dialog
            dialog.dismiss()
            return
        } else if (action == 1) {
            val viewHolder = holder as ProfilesAdapter.ProfileViewHolder
            val adapter = viewHolder.adapter
            // Putting true on the left means a null editMode value counts as not editing.
            if (true == adapter.handler.editMode.get()) {

                val userProfiles = adapter.context as UserProfiles
                // The picker asks for a 1:1 crop of a gallery image, PNG or JPEG only, capped at
                // 1080 by 1920.
                val request = ImagePicker.Builder(userProfiles)
                request.crop = true
                request.imageProvider = ImageProvider.GALLERY
                request.mimeTypes = arrayOf("image/png", "image/jpg", "image/jpeg")
                request.maxWidth = 1080
                request.maxHeight = 1920
                request.cropX = 1.0f
                request.cropY = 1.0f
                request.crop = true
                request.start()
                return

            } else {
                // Update Profile Pref
                val profile = extra as Profile
                // Writes the chosen profile's id, name, avatar and user id under fixed keys, then
                // clears main_account through the adapter's separate editor.
                val editor = adapter.preferences.editor
                editor.putInt("profile_id", profile.id).commit()
                editor.putString("profile_name", profile.name).commit()
                editor.putString("profile_avatar", profile.avatar).commit()
                editor.putInt("user_id", profile.userId).commit()
                editor.apply()
                adapter.editor.putBoolean("main_account", false).apply()

                // The adapter's context must be a UserProfiles activity, which is finished once
                // BaseActivity starts.
                adapter.context.startActivity(Intent(adapter.context, BaseActivity::class.java))
                (adapter.context as UserProfiles).finish()
            }
            return
        }

        val activity = holder as MovieDetailsActivity
        // A downloadEnabled of 0 blocks every download path before the media itself is looked at.
        if (activity.configManager.settings.downloadEnabled == 0) {
            DialogHelper.showNoDownloadDialog(activity, activity.getString(R.string.download_disabled))
            return
        }

        val movie = extra as Media
        if (movie.downloadable == 0) {
            Toast.makeText(activity, R.string.download_is_currently_not_available_for_this_media, Toast.LENGTH_SHORT).show()
            return
        }

        // When separateDownloadLinks is 1 the downloads list must be non-empty; otherwise the
        // videos list is checked instead. Both branches then apply the same policy names.
        if (activity.configManager.settings.separateDownloadLinks == 1) {
            if (movie.downloads == null || movie.downloads.isEmpty()) {
                DialogHelper.showNoDownloadDialog(activity, activity.getString(R.string.about_no_stream_download))
                return
            }
            val downloadPolicy = activity.configManager.settings.downloadPolicy
            // Policies are matched by exact string, so a policy matching none of the three names
            // does nothing.
            if ("Free" == downloadPolicy) {
                activity.showDownloadsDialog(movie)
            } else if ("PremuimOnly" == downloadPolicy) {
                if (movie.premium == 1 && iv_2.b(activity.userRepository) == 1) {
                    activity.appSettings.refresh()
                    activity.showDownloadsDialog(movie)
                } else if (movie.premium == 0 && iv_2.b(activity.userRepository) == 1) {
                    activity.appSettings.refresh()
                    activity.showDownloadsDialog(movie)
                } else {
                    DialogHelper.showPremiumDialog(activity)
                }
            } else if ("WithAdsUnlock" == downloadPolicy) {
                if (movie.premium == 1 && iv_2.b(activity.userRepository) == 1) {
                    activity.appSettings.refresh()
                    activity.showDownloadsDialog(movie)
                } else if (movie.premium == 0 && iv_2.b(activity.userRepository) == 1) {
                    activity.appSettings.refresh()
                    activity.showDownloadsDialog(movie)
                } else if (activity.configManager.settings.adUnlockDialog == 1) {
                    // The dialog cannot be cancelled and fills the screen anchored to the bottom;
                    // the started DownloadUnlockTimer, which receives the dialog and movie, is
                    // kept in the activity's countDownTimer.
                    val adDialog = Dialog(activity)
                    adDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    adDialog.setContentView(R.layout.episode_webview)
                    adDialog.setCancelable(false)
                    val params = DialogBackground.paint(adDialog.window, Color.TRANSPARENT)
                    DialogWindowUtils.copyWindowAttributes(adDialog, params)
                    params.gravity = Gravity.BOTTOM
                    params.width = WindowManager.LayoutParams.MATCH_PARENT
                    params.height = WindowManager.LayoutParams.MATCH_PARENT
                    activity.countDownTimer = DownloadUnlockTimer(activity, adDialog, movie).start()
                    adDialog.show()
                    // The params are filled before show() but assigned to the window only after
                    // it.
                    adDialog.window!!.attributes = params
                } else {
                    activity.showSubscribeDialog(movie, false)
                }
            }
        } else {
            if (movie.videos == null || movie.videos.isEmpty()) {
                DialogHelper.showNoDownloadDialog(activity, activity.getString(R.string.about_no_stream_download))
                return
            }
            val downloadPolicy = activity.configManager.settings.downloadPolicy
            if ("Free" == downloadPolicy) {
                activity.showDownloadsDialog(movie)
            } else if ("PremuimOnly" == downloadPolicy) {
                if (movie.premium == 1 && iv_2.b(activity.userRepository) == 1) {
                    activity.appSettings.refresh()
                    activity.showDownloadsDialog(movie)
                } else if (movie.premium == 0 && iv_2.b(activity.userRepository) == 1) {
                    activity.appSettings.refresh()
                    activity.showDownloadsDialog(movie)
                } else {
                    DialogHelper.showPremiumDialog(activity)
                }
            } else if ("WithAdsUnlock" == downloadPolicy) {
                if (movie.premium == 1 && iv_2.b(activity.userRepository) == 1) {
                    activity.appSettings.refresh()
                    activity.showDownloadsDialog(movie)
                } else if (movie.premium == 0 && iv_2.b(activity.userRepository) == 1) {
                    activity.appSettings.refresh()
                    activity.showDownloadsDialog(movie)
                } else {
                    // Unlike the separate-links branch, WithAdsUnlock here goes straight to the
                    // subscribe dialog without checking adUnlockDialog.
                    activity.showSubscribeDialog(movie, false)
                }
            }
        }
    }
}
