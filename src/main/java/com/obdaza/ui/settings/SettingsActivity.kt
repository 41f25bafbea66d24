/*
 * Builds the settings screen. After injection, onCreate binds the layout, seeds view-model flags
 * from stored settings, restores each toggle from SharedPreferences and attaches a separate
 * listener object to each row. Network work (expiry check, user profile, subtitle languages) runs
 * on background schedulers and is delivered on the main thread. The nested
 * SubtitleLanguageCallback turns a language list into a pick dialog. Companion helpers choose a
 * login view-model load path from the auth type and delete cached files. Every lateinit field
 * onCreate reads must be filled by injection first, since reading an unset lateinit throws.
 */
package com.obdaza.ui.settings

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider

import app.ui.listeners.PaymentActionClickListener
import app.ui.listeners.ClickDispatcher

import app.callbacks.ActionClickListener
import app.clicks.MiscClickListener

import app.ui.ViewClickListener

import app.clicks.WifiCheckListener
import app.clicks.DialogClickListener2
import app.clicks.SettingsActionClickListener
import app.clicks.FontSizeClickListener
import app.clicks.FontColorClickListener
import app.clicks.MovieDetailsObserver
import app.clicks.MenuActionClickListener
import app.clicks.DialogLaunchClickListener
import app.clicks.DialogClickListener3
import app.clicks.LogoutClickListener
import app.clicks.ExtensionsToggleListener
import app.clicks.MultiClickListener
import app.clicks.MultiActionClickListener2
import app.clicks.PushNotificationToggleListener
import app.clicks.ExtensionsToggleListener2
import app.clicks.AutoplayCheckListener
import app.clicks.ClickActionListener
import app.clicks.LanguagePickListener
import app.clicks.MultiActionClickListener
import app.clicks.SettingsDialogClickListener
import app.clicks.SettingsProfileClickListener
import app.clicks.DialogClickListener
import settingsactions.BackClickListener
import settingsactions.AccountObserver
import settingsactions.PaypalAuthObserver
import settingsactions.StripeAuthObserver
import settingsactions.OtherAuthObserver
import settingsactions.DefaultAuthObserver

import com.obdaza.R
import com.obdaza.data.model.auth.UserAuthInfo
import com.obdaza.ui.monedas.RewardsActivitySimple
import com.obdaza.ui.viewmodels.LoginViewModel
import com.obdaza.ui.viewmodels.MoviesListViewModel
import com.obdaza.ui.viewmodels.SettingsViewModel

import app.injection.AuthRepository
import app.injection.EpisodeListSource

import app.databinding.SettingsBinding

import ui.dialog.PermissionDeniedDialog
import ui.dialog.PermissionRequester

import viewmodel.MovieDetailViewModel2

import app.media.model.Language

import java.io.File
import java.text.DecimalFormat

import kotlin.math.log10
import kotlin.math.pow

import app.ads2.CoinsBonusUtil
import app.ads2.AppUtils
import app.ads2.ToolbarScrollListener

import prefs.ContentManager
import prefs.SettingsRepository
import prefs.UserPrefs
import prefs.VastPrefs

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.internal.observers.LambdaObserver
import timber.log.Timber

/**
 * Owns the settings UI; row behaviour lives in small listener classes that receive this activity,
 * so the fields below are their shared state.
 */
class SettingsActivity : AppCompatActivity() {
    /**
     * Nullable so onDestroy can drop the view references; it is set once in onCreate.
     */
    @JvmField var binding: SettingsBinding? = null
    @JvmField var settingsFragmentManager: FragmentManager? = null
    lateinit var sessionHelper: AuthRepository
    lateinit var userSession: ContentManager
    lateinit var accountRepo: SettingsRepository
    lateinit var subscriptionRepo: UserPrefs
    lateinit var appConfig: SettingsRepository
    lateinit var settingsState: MovieDetailViewModel2
    @JvmField var permDeniedDialog: PermissionDeniedDialog? = null
    lateinit var permissionRequester: PermissionRequester
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var loginViewModel: LoginViewModel
    lateinit var moviesListViewModel: MoviesListViewModel
    lateinit var apiService: EpisodeListSource

    @JvmField var pendingAction: String? = null
    @JvmField var pendingPayload: String? = null
    lateinit var prefs: SharedPreferences
    lateinit var prefsEditor: SharedPreferences.Editor
    lateinit var settingsViewModel: SettingsViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, the order dagger.android uses for activities, so
        // injected fields exist before restored fragments or the code below touch them.
        dagger.android.AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        // Inflates activity_setting and makes it the content view; the local shadows the field so
        // the rest of onCreate needs no null checks.
        val binding = androidx.databinding.DataBindingUtil.setContentView(this, R.layout.activity_setting) as SettingsBinding
        this.binding = binding
        binding.setUiStates(settingsState)
        binding.toolbar.backButton.visibility = View.VISIBLE
        binding.toolbar.backButton.setOnClickListener(BackClickListener(this, 0))
        // A flag is true only when the stored value is exactly 1; 0 or any other number reads as
        // false.
        settingsState.isFakeRegistered.set(accountRepo.getSettings().getFakeRegistered() == 1)
        settingsState.isGoogleReviewed.set(accountRepo.getSettings().getGoogleReviewed() == 1)
        // Both flags start false on every creation, including after rotation.
        settingsState.isSubscribed.set(false)
        settingsState.hasInitialized.set(false)

        settingsFragmentManager = supportFragmentManager
        val dialogFragmentTag = "perm_denied_dialog"
        // Picks up a dialog fragment the FragmentManager kept across recreation under this tag; it
        // is null when none is showing.
        permDeniedDialog = settingsFragmentManager?.findFragmentByTag(dialogFragmentTag) as PermissionDeniedDialog?

        permissionRequester = PermissionRequester(this, object : PermissionRequester.PermissionCallback {})
        // With this activity as owner, the provider returns the same view-model instances across
        // configuration changes.
        loginViewModel = ViewModelProvider(this, viewModelFactory).get(LoginViewModel::class.java)
        settingsViewModel = ViewModelProvider(this, viewModelFactory).get(SettingsViewModel::class.java)
        moviesListViewModel = ViewModelProvider(this, viewModelFactory).get(MoviesListViewModel::class.java)

        AppUtils.setupWindow(this)
        AppUtils.setupStatusBar(this, true, 0)
        AppUtils.setupToolbar(this, binding.toolbar.toolbarLayout)

        // Each toggle is only unchecked when the stored value is false, and its listener is
        // attached afterwards, so restoring state never fires the listener. With default true, a
        // missing key leaves the layout's own checked state.
        if (!prefs.getBoolean("wifi_check", true)) {
            binding.wifiCheckBox.isChecked = false
        }
        binding.wifiCheckBox.setOnCheckedChangeListener(WifiCheckListener(this))
        if (!prefs.getBoolean("switch_push_notification", true)) {
            binding.notificationSwitch.isChecked = false
        }
        binding.notificationSwitch.setOnCheckedChangeListener(PushNotificationToggleListener(this))
        if (!prefs.getBoolean("autoplay_check", true)) {
            binding.autoPlayCheckbox.isChecked = false
        }
        binding.autoPlayCheckbox.setOnCheckedChangeListener(AutoplayCheckListener(this))
        // The default here is false, so a missing key unchecks both extension boxes.
        if (!prefs.getBoolean("enable_extentions", false)) {
            binding.extentionsCheckbox.isChecked = false
        }
        binding.extentionsCheckbox.setOnCheckedChangeListener(ExtensionsToggleListener2(this))
        if (!prefs.getBoolean("enable_software_extentions", false)) {
            binding.extentionsCheckbox2.isChecked = false
        }
        binding.extentionsCheckbox2.setOnCheckedChangeListener(ExtensionsToggleListener(this))
        // Shows stored subtitle values through format strings; unset keys fall back to "16f",
        // "English" and "Transparent".
        binding.subtitleTextSize.text = java.lang.String.format(getString(R.string.current_subtitle), prefs.getString("subs_size", "16f"))
        binding.defaultSubsLang.text = java.lang.String.format(getString(R.string.current_default_lang2), prefs.getString("subs_default_lang", "English"))
        binding.lytSubtitleSizeSelect.setOnClickListener(FontSizeClickListener(this, 0))
        binding.subtitleColorsText.text = String.format(getString(R.string.current_color), prefs.getString("subs_background", "Transparent"))
        binding.lytSubtitleColorSelect.setOnClickListener(FontColorClickListener(this, 0))

        binding.aspectRatioText.text = java.lang.String.format(getString(R.string.current_aspect_ratio), prefs.getString("player_aspect_ratio", "default"))
        binding.lytAspectRatioSelect.setOnClickListener(MenuActionClickListener(this, 0))

        val scrollView = binding.nestedScrollView
        val toolbar = binding.toolbar.toolbarPrimary
        // The listener receives the scroll view and the toolbar on every scroll change reported by
        // the view tree.
        scrollView.viewTreeObserver.addOnScrollChangedListener(ToolbarScrollListener(scrollView, toolbar))

        // A failed expiry check is only logged; the screen continues without it.
        sessionHelper.api.isExpired().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(MovieDetailsObserver(this)) { Timber.d(it, "Expiration check failed") }

        binding.clearWatchList.setOnClickListener(SettingsActionClickListener(this, 0))
        binding.clearAllHistory.setOnClickListener(DialogClickListener3(this, 0))

        // A non-null token counts as signed in: profile and watch-list rows are shown and the
        // profile is fetched. Without a token the clear-history row is hidden as well.
        if (userSession.getUser().getToken() != null) {
            binding.layoutProfile.visibility = View.VISIBLE
            binding.clearWatchList.visibility = View.VISIBLE
            // The account section (name, plan, expiry, account type) comes from the signed-in user.
            sessionHelper.apiService.getUser().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(app.clicks.UserAuthObserver2(this))
        } else {
            binding.layoutProfile.visibility = View.GONE
            binding.clearWatchList.visibility = View.GONE
            binding.clearHistory.visibility = View.GONE
        }

        binding.languageChange.setOnClickListener(DialogClickListener(this, 0))
        binding.premium.setOnClickListener(DialogClickListener2(this, 0))
        binding.layoutProfile.setOnClickListener(SettingsProfileClickListener(this, 0))
        binding.adExample.setOnClickListener(ClickDispatcher(this, 2))
        binding.logoutProfileBtn.setOnClickListener(LogoutClickListener(this, 0))
        binding.layoutPrivacy.setOnClickListener(MultiActionClickListener(this, 0))
        // refresh runs before loadData, and both run before the subtitle-language request below.
        settingsViewModel.refresh()
        settingsViewModel.loadData()
        val viewModel = settingsViewModel
        // Mode 1 calls getLanguages. Any other mode calls the API with the configured key. Both
        // branches deliver to the same success and error handlers.
        val languagesMode = viewModel.settingsManager.getConfig().getLanguagesMode()
        val languages = viewModel.subtitleLanguages
        val episodeSource = viewModel.episodeSource
        val disposables = viewModel.compositeDisposable
        // Load the subtitle languages and hand them to the view model's live data
        if (languagesMode == 1) {
            // cache() lets a later subscriber reuse the single network result instead of repeating
            // the request.
            val request = episodeSource.getLanguages().subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).cache()
            val onSuccess = com.criteo.publisher.r0_2(languages, 2)
            val onError = androidx.fragment.app.g1_2(viewModel, 5)
            // Completion does nothing, and the subscribe hook is an empty consumer; only success
            // and error are handled.
            val observer = LambdaObserver(onSuccess, onError, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION, io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer())
            request.subscribe(observer)
            // Adding the observer to the view model's composite ties its disposal to that
            // container.
            disposables.add(observer)
        } else {
            val request = episodeSource.api.getLanguagesData(episodeSource.settingsManager.getConfig().key).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).cache()
            val onSuccess = com.criteo.publisher.r0_2(languages, 2)
            val onError = androidx.fragment.app.g1_2(viewModel, 5)
            val observer = LambdaObserver(onSuccess, onError, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION, io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer())
            request.subscribe(observer)
            disposables.add(observer)
        }
        binding.layoutContact.setOnClickListener(SettingsDialogClickListener(this, 0))
        binding.layoutTransferCode.setOnClickListener(ClickActionListener(this, 0))
        binding.clearHistory.setOnClickListener(ViewClickListener(this, 3))
        binding.layoutRemoveAds.setOnClickListener(DialogLaunchClickListener(this, 0))
        binding.layoutTelegram.setOnClickListener(MultiClickListener(this, 0))
        binding.layoutWebview.setOnClickListener(MultiActionClickListener2(this, 0))
        // The Telegram row uses the opposite rule to the profile row: it is visible only when
        // signed out.
        if (userSession.getUser().getToken() == null) {
            binding.layoutTelegram.visibility = View.VISIBLE
        } else {
            binding.layoutTelegram.visibility = View.GONE
        }
        // Human-readable size of the internal and external cache
        var `size`: String? = null
        // The total covers both the internal and the external cache directories.
        val size1 = AppUtils.getDirectorySize(cacheDir) + AppUtils.getDirectorySize(
            externalCacheDir!!
        )
        // A total of zero or less is shown as "0 Bytes", which also keeps log10 away from zero.
        if (size1 <= 0) `size` = "0 Bytes" else {
            val units = arrayOf("Bytes", "KB", "MB", "GB", "TB")
            // digitGroups is the power of 1024 used to index units. For example, 1536 bytes gives
            // log10(1536)/log10(1024) ≈ 1.06, which truncates to 1, so the result is 1536/1024 =
            // "1.5 KB".
            val digitGroups =
                (log10(size1.toDouble()) / log10(1024.0)).toInt()
            // The pattern groups thousands and keeps at most one decimal, so 1.25 MB prints as
            // "1.2 MB" under DecimalFormat's half-even rounding.
            `size` = DecimalFormat("#,##0.#").format(
                size1 / 1024.0.pow(digitGroups.toDouble())
            ) + " " + units[digitGroups]
        }
        binding.clearDataSize.text =
            getString(R.string.sub_setting_clear_cache_start) + " " + `size` + " " + getString(R.string.sub_setting_clear_cache_end)
        binding.clearScreen.setOnClickListener(MiscClickListener(this, 0))
        binding.authenticationOptions.setOnClickListener(PaymentActionClickListener(this, 2))
        binding.btnCleanSubs.setOnClickListener(ActionClickListener(this, 1))

        // Show the user's coins amount
        val coinsAmountView = findViewById<TextView>(R.id.coins_amount_text)
        // Fills the coins text view from the auth repository and user session.
        CoinsBonusUtil.displayCoinsWithBonus(sessionHelper, userSession, coinsAmountView)
    }

    /**
     * binding is cleared after super.onDestroy so the destroyed view tree is no longer held.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    /**
     * Opens RewardsActivitySimple with SHOW_EXCHANGE_DIALOG set to true.
     */
    fun openRewardsActivity(view: View?) {
        val intent = Intent(this, RewardsActivitySimple::class.java)
        intent.putExtra("SHOW_EXCHANGE_DIALOG", true)
        startActivity(intent)
    }

    /**
     * Only onNext acts. Subscription, completion and errors produce no dialog.
     */
    class SubtitleLanguageCallback(@JvmField val activity: SettingsActivity) : Observer<Any> {
        override fun onSubscribe(d: Disposable) {
        }

        override fun onNext(o: Any) {
            // The cast is unchecked. Any null entry makes the !! below throw, so the emitted list
            // must hold only non-null Language items.
            val subtitleLanguages = o as List<Language?>
            val languageNames =
                arrayOfNulls<String>(subtitleLanguages.size)
            // languageNames keeps the list's order, so item index i in the dialog matches
            // subtitleLanguages[i].
            for (i in languageNames.indices) {
                languageNames[i] =
                    subtitleLanguages[i]!!.englishName.toString()
            }
            val builder =
                AlertDialog.Builder(activity, R.style.MyAlertDialogTheme)
            builder.setTitle(R.string.default_lang_substitles)
            builder.setCancelable(true)
            // The listener gets the same list, so it can map the tapped index back to a Language.
            builder.setItems(languageNames, LanguagePickListener(this, subtitleLanguages))
            builder.show()
        }

        override fun onComplete() {
        }

        override fun onError(e: Throwable) {
        }
    }

    companion object {
        const val REQUEST_NONE: Int = 0

        @JvmStatic
        fun handleAuthInfo(
            activity: SettingsActivity,
            info: UserAuthInfo,
            refreshAccount: Boolean
        ) {
            if (refreshAccount) {
                activity.loginViewModel.loadAccount()
                // Observing with the activity as lifecycle owner delivers values only while it is
                // started and removes the observer when it is destroyed.
                activity.loginViewModel.accountData.observe(
                    activity,
                    AccountObserver(activity, 0)
                )
            } else {
                // The null check comes first, so isEmpty is never called on a null type.
                if (info.type == null || info.type.isEmpty()) {
                    activity.loginViewModel.loadAuthStatus()
                    activity.loginViewModel.authStatus.observe(
                        activity,
                        DefaultAuthObserver(activity, 0)
                    )
                } else if ("paypal" == info.type) {
                    activity.loginViewModel.loadAuthStatus()
                    activity.loginViewModel.authStatus.observe(
                        activity,
                        PaypalAuthObserver(activity, 0)
                    )
                } else if ("stripe" == info.type) {
                    // Only this branch calls prepareStripe; it runs before loadStripeStatus, and
                    // stripeStatus is observed instead of authStatus.
                    activity.loginViewModel.prepareStripe()
                    activity.loginViewModel.loadStripeStatus()
                    activity.loginViewModel.stripeStatus.observe(
                        activity,
                        StripeAuthObserver(activity, 0)
                    )
                } else {
                    activity.loginViewModel.loadAuthStatus()
                    activity.loginViewModel.authStatus.observe(
                        activity,
                        OtherAuthObserver(activity, 0)
                    )
                }
            }
        }

        // Deletes the files under the given path; directories themselves are kept
        @JvmStatic
        fun deleteRecursively(fileOrDirectory: File?): Boolean {
            // Starts true, so a null argument returns true without touching the disk.
            var success = true
            if (fileOrDirectory != null) {
                if (fileOrDirectory.isDirectory) {
                    success = true
                    for (child in fileOrDirectory.list()) {
                        // The recursive call comes before && so a failure never short-circuits its
                        // siblings. For children a (fails) and b (deleted), b is still removed and
                        // the result is false. An empty directory returns true.
                        success = deleteRecursively(File(fileOrDirectory, child)) && success
                    }
                } else {
                    // A plain file's result is returned as is and logged either way.
                    val result = fileOrDirectory.delete()
                    success = result
                    if (!result) {
                        Timber.i("File Is not Deleted")
                    } else {
                        Timber.i("File Deleted")
                    }
                }
            }
            return success
        }
    }

}
