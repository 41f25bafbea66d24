package app.home

import android.app.Dialog
import android.content.Intent
import android.view.View
import app.ads2.AppUtils
import com.google.android.gms.ads.AdListener
import com.obdaza.R
import com.obdaza.data.model.auth.UserAuthInfo
import com.obdaza.ui.profile.EditProfileActivity
import com.obdaza.ui.splash.SplashActivity
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import responses.CommentsResponse

/** A screen that hands a dialog's result back to its owner. */
interface DialogResultListener

/**
 * Kind 0: the promo image opens its page in the app's web view (the settings' web view URL).
 * Kind 1: the notice's close button hides the notice.
 */
class BannerClickListener(val fragment: HomeFragment2, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val url = fragment.appConfig.getSettings().getWebViewUrl()
                fragment.openWebView(if (url == null || url.trim().isEmpty()) fragment.getString(R.string.yobex) else url)
            }
            1 -> fragment.binding.noticeLayout.visibility = View.GONE
            else -> throw IllegalStateException("Unexpected kind: $kind")
        }
    }
}

/**
 * Kind 0: the new-episodes button opens the latest episodes. Kind 1: the notice opens the
 * settings' link in the browser.
 */
class NoticeClickListener(val fragment: HomeFragment2, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> AppUtils.openCategoryList(fragment.requireActivity(), "latestepisodes", fragment.getString(R.string.new_this_week),
                fragment.mediaRepository, fragment.userRepository)
            1 -> app.ui.ActionClickListener(fragment, 2).onClick(view)
            else -> throw IllegalStateException("Unexpected kind: $kind")
        }
    }
}

/** Kind 0: the drawer header of a signed-in user opens the profile editor. */
class ProfileClickListener(val fragment: HomeFragment2, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> fragment.startActivity(Intent(fragment.requireActivity(), EditProfileActivity::class.java))
            else -> throw IllegalStateException("Unexpected kind: $kind")
        }
    }
}

/** Kind 1: the restart button of the email verification prompt starts the app again from the splash screen. */
class ClickListener(val fragment: HomeFragment2, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            1 -> {
                fragment.startActivity(Intent(fragment.requireActivity(), SplashActivity::class.java))
                fragment.requireActivity().finish()
            }
            else -> throw IllegalStateException("Unexpected kind: $kind")
        }
    }
}

/**
 * The signed-in user's profile: the drawer header shows the name and email, a tap on the email
 * starts the verification checks, a subscriber's subscribe button offers to cancel the plan, and
 * an unverified email is prompted for at once when the settings require verification.
 */
class UserInfoObserver(val fragment: HomeFragment2) : Observer<UserAuthInfo> {
    override fun onSubscribe(d: Disposable) {
        fragment.disposables.add(d)
    }

    override fun onNext(user: UserAuthInfo) {
        fragment.binding2.userNameText.text = user.getName()
        fragment.binding2.userEmailText.text = user.getEmail()
        fragment.binding2.userEmailText.setOnClickListener(ActionClickListener(0, fragment, user))
        if (user.getPremiumFlag() == 1) fragment.binding2.subscribeButton.setOnClickListener(app.ui.listeners.MenuClickListener(3, fragment, user))
        val settings = fragment.appConfig.getSettings()
        if (user.getEmailVerified() != 1 && settings.isEmailAuthEnabled() != 1 && settings.isVerificationRequired() == 1) {
            fragment.showEmailVerifyDialog()
        }
    }

    override fun onError(e: Throwable) {
    }

    override fun onComplete() {
    }
}

/** The subscription plans: the drawer's plans item opens them in the plans dialog. */
class PlansObserver(val fragment: HomeFragment2) : Observer<CommentsResponse> {
    override fun onSubscribe(d: Disposable) {
        fragment.disposables.add(d)
    }

    override fun onNext(response: CommentsResponse) {
        fragment.binding2.planItem.setOnClickListener { HomeFragment2.showPlansDialog(fragment, response) }
    }

    override fun onError(e: Throwable) {
    }

    override fun onComplete() {
    }
}

/** The AdMob native ad's listener: a failed load hides the ad container. */
class AdMobListener(val fragment: HomeFragment2? = null) : AdListener()

/** A long press on the notifications button shows their count. */
class NotificationLongClickListener(val fragment: HomeFragment2) : View.OnLongClickListener {
    override fun onLongClick(view: View): Boolean {
        AppUtils.showMessage(fragment.requireActivity(), fragment.getString(R.string.notifications))
        return true
    }
}
