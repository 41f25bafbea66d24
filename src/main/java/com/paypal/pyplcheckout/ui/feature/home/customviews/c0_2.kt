/*
 * A click listener whose kind code selects one of five actions, with target and data cast to the
 * types that branch expects. Kind 0 forwards the click to PayPalPoliciesAndRightsLinkView.f, kind
 * 1 starts a gallery image picker for a profile, kinds 2 and 3 open a report dialog from an anime
 * or movie details screen, and any other kind opens a dialog confirming removal of a media item
 * from the watch history. The casts run at click time, so a kind paired with the wrong target or
 * data type fails with ClassCastException only when the view is clicked.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews

import android.app.Dialog
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import dialogs.DialogSetup
import app.ads.AdClickListener
import app.ui.listeners.DialogDismissListener2 as CloseClickListener
import app.ads2.AppUtils
import app.ads2.DismissAnimeClickListener
import app.animedetails.listeners.DialogActionClickListener
import app.ui.listeners.DialogCloseListener as CancelClickListener
import app.ui.actions.DialogDismissListener
import app.ui.listeners.DialogActionClickListener3
import app.ui.listeners.DialogDismissListener2
import app.ui.listeners.SettingsDismissListener
import com.applovin.impl.w10
import com.github.dhaval2404.imagepicker.ImagePicker
import com.github.dhaval2404.imagepicker.constant.ImageProvider
import dialogs.DialogBackground
import com.obdaza.R
import com.obdaza.data.local.entity.Media
import com.obdaza.ui.animes.AnimeDetailsActivity
import com.obdaza.ui.moviedetails.MovieDetailsActivity
import com.obdaza.ui.users.ProfilesAdapter
import com.obdaza.ui.users.UserProfiles
import dialogs.DialogWindowUtils
import history.HistoryAdapter
import model.Profile
import android.graphics.Color

/**
 * kind picks the branch in onClick; target is the screen, adapter holder or string that branch
 * acts on, and data is its payload (a view, Profile or Media).
 */
class c0_2(val kind: Int, val target: Any?, val data: Any?) : View.OnClickListener {

    override fun onClick(it: View?) {

        when (kind) {
            // Passes the clicked view through, with target as the string and data as the link
            // view.
            0 -> PayPalPoliciesAndRightsLinkView.f(target as String, data as PayPalPoliciesAndRightsLinkView, it)
            // When the adapter has no selectListener, let is skipped and the click does nothing.
            1 -> (target as ProfilesAdapter.ProfileViewHolder).adapter.selectListener?.let { listener ->
                val profiles = (listener as w10).c as UserProfiles
                // Records the clicked profile's id on the screen before the picker starts; for id
                // 7 the key becomes "7".
                profiles.uploadKey = (data as Profile).id.toString()
                // Gallery-only image picker limited to PNG/JPEG, square crop, max 1080x1920.
                val builder = ImagePicker.Builder(profiles)
                builder.crop = true
                builder.imageProvider = ImageProvider.GALLERY
                builder.mimeTypes = arrayOf("image/png", "image/jpg", "image/jpeg")
                builder.maxWidth = 1080
                builder.maxHeight = 1920
                builder.cropX = 1.0f
                builder.cropY = 1.0f
                builder.crop = true
                // The builder is tied to the UserProfiles screen, which is where the picked image
                // is delivered.
                builder.start()
            }
            2 -> with(target as AnimeDetailsActivity) {
                (data as Media).let { media ->
                    val name = media.name
                    val poster = media.getOverAllPoster()
                    // Bottom-anchored, full-size report dialog that cannot be dismissed by back
                    // press or an outside touch; it closes only through its own buttons.
                    Dialog(this).apply {
                        requestWindowFeature(Window.FEATURE_NO_TITLE)
                        setContentView(R.layout.dialog_report)
                        setCancelable(false)
                        // paint returns the layout params to edit; copyWindowAttributes fills them
                        // from the dialog's window, and the gravity and size set next override
                        // those values.
                        val lp = DialogBackground.paint(window, Color.TRANSPARENT)
                        DialogWindowUtils.copyWindowAttributes(this, lp)
                        lp.gravity = Gravity.BOTTOM
                        lp.width = WindowManager.LayoutParams.MATCH_PARENT
                        lp.height = WindowManager.LayoutParams.MATCH_PARENT
                        val et_post = findViewById<EditText>(R.id.et_post)
                        val movietitle = findViewById<TextView>(R.id.movietitle)
                        val image_movie_poster = findViewById<ImageView>(R.id.image_movie_poster)
                        movietitle.text = name
                        AppUtils.loadImage(this@with, poster, image_movie_poster)
                        val bt_close = findViewById<View>(R.id.bt_close)
                        // A view holds one click listener, so the later setOnClickListener on the
                        // same bt_close view replaces this one.
                        bt_close.setOnClickListener(DismissAnimeClickListener(this, 1))
                        // The report action receives the screen, the text field, the media name
                        // and the dialog, so it can read the typed text and close the dialog.
                        findViewById<View>(R.id.view_report).setOnClickListener(DialogActionClickListener(this@with, et_post, name, this))
                        show()
                        // Attributes are applied after show, which is when the bottom gravity and
                        // full-width and full-height values reach the window.
                        window!!.attributes = lp

                        // Seting Listenners to the views.
                        val btn_policies_close = findViewById<View>(R.id.bt_close)
                        btn_policies_close.setOnClickListener(DialogDismissListener2(this, 4))

                        show()
                        this.window!!.attributes = lp
                    }
                }
            }
            // Same dialog as the anime branch, but the title comes from getTitle and different
            // listener classes handle close and report.
            3 -> with(target as MovieDetailsActivity) {
                (data as Media).let { media ->
                    val title = media.getTitle()
                    val poster = media.getOverAllPoster()
                    Dialog(this).apply {
                        requestWindowFeature(Window.FEATURE_NO_TITLE)
                        setContentView(R.layout.dialog_report)
                        setCancelable(false)
                        val lp = DialogBackground.paint(window, Color.TRANSPARENT)
                        DialogWindowUtils.copyWindowAttributes(this, lp)
                        lp.gravity = Gravity.BOTTOM
                        lp.width = WindowManager.LayoutParams.MATCH_PARENT
                        lp.height = WindowManager.LayoutParams.MATCH_PARENT
                        val et_post = findViewById<EditText>(R.id.et_post)
                        val movietitle = findViewById<TextView>(R.id.movietitle)
                        val image_movie_poster = findViewById<ImageView>(R.id.image_movie_poster)
                        movietitle.text = title
                        AppUtils.loadImage(this@with, poster, image_movie_poster)
                        val bt_close = findViewById<View>(R.id.bt_close)
                        bt_close.setOnClickListener(DialogDismissListener(this, 1))
                        // The report action receives the screen, the text field, the title and the
                        // dialog.
                        findViewById<View>(R.id.view_report).setOnClickListener(DialogActionClickListener3(this@with, et_post, title, this))
                        show()
                        window!!.attributes = lp

                        // Seting Listenners to the views.
                        val btn_policies_close = findViewById<View>(R.id.bt_close)
                        btn_policies_close.setOnClickListener(SettingsDismissListener(this, 7))

                        show()
                        this.window!!.attributes = lp
                    }
                }
            }
            else -> with(target as HistoryAdapter.HistoryViewHolder) dialog@{
                Dialog(itemView.context).apply poster@{
                    // setUp's result is handed to paint as the dialog's window, so the content
                    // view and no-title flag are applied before the params are read.
                    val lp = DialogBackground.paint(DialogSetup.setUp(this, Window.FEATURE_NO_TITLE, R.layout.dialog_remove_movie_from_history, false), Color.TRANSPARENT)
                    DialogWindowUtils.copyWindowAttributes(this, lp)
                    lp.gravity = Gravity.BOTTOM
                    lp.width = WindowManager.LayoutParams.MATCH_PARENT
                    lp.height = WindowManager.LayoutParams.MATCH_PARENT
                    val movietitle = this.findViewById<TextView>(R.id.movietitle)
                    val text_overview_label = this.findViewById<TextView>(R.id.text_overview_label)
                    (data as Media).let { media ->
                        movietitle.text = media.getTitle()
                        // The prompt is the first string, a space, the title, then the second
                        // string with no separator; for the title Dune it reads "<first string>
                        // Dune<second string>".
                        text_overview_label.text = itemView.context.getString(R.string.are_you_sure_to_delete_from_your_watching_history) + " " + media.getTitle() + itemView.context.getString(R.string.from_your_lists)
                    }
                    // The delete action gets the view holder, the media item and the dialog, so it
                    // can act on the row and then close the dialog.
                    this.findViewById<View>(R.id.view_delete_from_history).setOnClickListener(AdClickListener(this@dialog, data as Media, this@poster, 2))
                    // Cancel is given only the dialog, so it can close it without touching the
                    // history.
                    this.findViewById<View>(R.id.text_view_cancel).setOnClickListener(CancelClickListener(this, 1))
                    show()
                    this.window!!.attributes = lp

                    // Seting Listenners to the views.
                    val btn_policies_close = findViewById<View>(R.id.bt_close)
                    // Replaces nothing else in this branch, since bt_close has not had a listener
                    // set before here.
                    btn_policies_close.setOnClickListener(CloseClickListener(this, 3))

                    show()
                    this.window!!.attributes = lp
                }
            }
        }
    }

    /**
     * Builds a kind-1 listener, the profile-photo branch, from a typed view holder and profile.
     */
    constructor(target: ProfilesAdapter.ProfileViewHolder, data: Profile, kind: Int) : this(1, target, data)
}
