/*
 * Drives the sign-in screen. On creation it shows a language picker, resumes a stored session by
 * fetching the user, or shows the login form, and it hands the form's buttons to click listeners
 * that receive this activity. A Google sign-in result arriving in onActivityResult is exchanged
 * with the backend for access and refresh tokens, which are stored before loadUserInfo runs.
 * loadUserInfo checks the account's active and verified flags and the device-management setting,
 * then routeAfterLogin and openNextScreen choose the next activity and finish this one. The Google
 * login and user-fetch subscriptions go into one CompositeDisposable that onDestroy clears.
 */
package com.obdaza.ui.login

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import app.ui.listeners.ScreenActionClickListener
import app.clicks.ClickActionListener
import app.listeners.ActionClickListener

import com.bumptech.glide.Glide
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import dagger.android.AndroidInjection
import com.obdaza.R
import com.obdaza.data.model.auth.UserAuthInfo
import com.obdaza.di.Injectable
import com.obdaza.ui.base.BaseActivity
import com.obdaza.ui.devices.UserDevicesManagement
import com.obdaza.ui.monedas.RewardsActivitySimple
import com.obdaza.ui.users.PhoneAuthActivity
import com.obdaza.ui.users.UserProfiles
import com.obdaza.ui.viewmodels.SettingsViewModel
import com.stringcare.library.SC

import app.injection.AuthRepository
import app.databinding.ConstrainedLayoutBindingBase as LoginBinding
import app.ads2.AppConstants
import app.ads2.AppUtils
import app.ads2.DialogHelper
import app.ads2.DeviceIdHelper
import prefs.ContentManager
import prefs.UserPrefs
import prefs.SettingsRepository

import com.jaredrummler.android.device.DeviceName as ConsentManager
import language.LanguageObserver
import timber.log.Timber
import token.TokenResponse

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject

class LoginActivity : AppCompatActivity(), Injectable {
    /**
     * Set in onCreate and nulled in onDestroy; every access goes through !!, so any use after
     * onDestroy throws.
     */
    @JvmField var binding: LoginBinding? = null

    /**
     * Holds the Disposables from handleGoogleAccount and loadUserInfo so onDestroy can cancel
     * both.
     */
    private val disposables = CompositeDisposable()

    @Inject
    lateinit var prefs: SharedPreferences
    /**
     * Assigned only when the first-check flag is still unset, so reading it on a later launch
     * throws UninitializedPropertyAccessException.
     */
    lateinit var prefsEditor: SharedPreferences.Editor
    /**
     * Passed as the third argument to AppUtils.setupWindow.
     */
    companion object { const val DEFAULT_FLAG = 0 }

    @Inject
    lateinit var sessionManager: ContentManager

    @Inject
    lateinit var dataCleaner: UserPrefs

    @Inject
    lateinit var appSettings: SettingsRepository

    @Inject
    lateinit var authRepository: AuthRepository

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var settingsViewModel: SettingsViewModel

    lateinit var googleSignInClient: GoogleSignInClient


    override fun onCreate(savedInstanceState: Bundle?) {
        // Fills the @Inject fields and must come before any use of prefs, appSettings,
        // sessionManager or viewModelFactory below.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_login)

        settingsViewModel =
            ViewModelProvider(this, viewModelFactory).get(SettingsViewModel::class.java)


        AppUtils.setupWindow(this@LoginActivity, true, DEFAULT_FLAG)
        AppUtils.setupScreen(this@LoginActivity)


        // The path is appended directly to AppConstants.BASE_URL, with no separator added here.
        val biggerLogoUrl = "${AppConstants.BASE_URL}image/minilogo"

        // skipMemoryCache(true) keeps the logo bitmap out of Glide's memory cache, so each
        // creation loads it again.
        Glide.with(applicationContext).asBitmap().load(biggerLogoUrl).centerCrop().skipMemoryCache(true)
            .into(binding!!.logoImage)


        // Requests an ID token, the e-mail and a server auth code for the same revealed client ID;
        // the server auth code is what handleGoogleAccount later sends to the backend.
        val gso =
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(SC.reveal(AppConstants.SERVER_CLIENT_ID)).requestEmail()
                .requestServerAuthCode(SC.reveal(AppConstants.SERVER_CLIENT_ID)).build()

        googleSignInClient = GoogleSignIn.getClient(this, gso)

        // Verificar si la primera comprobación ya se ha hecho
        val isFirstCheckDone = prefs.getBoolean("first_password_check", false)

        // The flag is written once, with apply, so only the first launch takes this branch.
        if (!isFirstCheckDone) {
            // Marcar que la primera comprobación ya se ha hecho
            prefsEditor = prefs.edit()
            prefsEditor.putBoolean("first_password_check", true)
            prefsEditor.apply()
        }

        // When languageSelection is 1 the picker is shown and the whole session check in the else
        // branch is skipped, even if an access token is stored.
        if(appSettings.settings.languageSelection == 1) {
            // Null when no language has been saved; it is passed on unchanged to both loadLanguage
            // and the observer.
            val locale = prefs.getString(AppConstants.PREF_LANGUAGE, null)

            binding!!.progressBar.visibility = View.GONE
            binding!!.languageLayout.visibility = View.VISIBLE
            binding!!.loginLayout.visibility = View.GONE

            settingsViewModel.loadLanguage(locale)

            // The observer is bound to this activity's lifecycle, so it stops receiving language
            // data once the activity is destroyed.
            settingsViewModel.languageData.observe(this, LanguageObserver(this, locale))

        }else {
            // Any non-null access token counts as a session. If the stored token is rejected,
            // loadUserInfo's onError shows the form again.
            if (sessionManager.token.accessToken != null) {
                loadUserInfo()
            } else {
                binding!!.languageLayout.visibility = View.GONE
                binding!!.loginLayout.visibility = View.VISIBLE
            }
        }
        binding!!.loginButton.setOnClickListener(ClickActionListener(this, 4))

        binding!!.registerButton.setOnClickListener(
            ActionClickListener(this, 3)
        )

        // Only the button's visibility changes; its listener stays attached.
        if(appSettings.settings.registerDisabled == 1) {
            binding!!.registerButton.visibility = View.GONE
        }

        binding!!.forgotPasswordButton.setOnClickListener(
            com.facebook.login.a_2(
                this,
                4
            )
        )

        // The sign-in result for this button comes back through onActivityResult.
        binding!!.googleButton.setOnClickListener(
            ScreenActionClickListener(this, 3)
        )


    }

    /**
     * Swaps the form for the progress bar. Despite its name, idToken holds account.serverAuthCode,
     * and that value is what loginWithGoogle receives.
     */
    fun handleGoogleAccount(account: GoogleSignInAccount) {
        binding!!.loginLayout.visibility = View.GONE
        binding!!.progressBar.visibility = View.VISIBLE
        val idToken = account.serverAuthCode

        // The request runs on the io scheduler and its callbacks run on the main thread, so they
        // can change views.
        authRepository.googleService.loginWithGoogle(idToken).subscribeOn(Schedulers.io()).observeOn(
            AndroidSchedulers.mainThread()
        ).subscribe(object : Observer<TokenResponse> {
            override fun onSubscribe(d: Disposable) {
                disposables.add(d)
            }

            // Each putString is committed at once, so loadUserInfo only starts after both
            // ACCESS_TOKEN and REFRESH_TOKEN are written to sessionManager's editor.
            override fun onNext(t: TokenResponse) {
                val accessToken = t.accessToken

                val editor = sessionManager.editor

                editor.putString(
                    "ACCESS_TOKEN", accessToken
                ).commit()

                editor.putString(
                    "REFRESH_TOKEN", t.refreshToken
                ).commit()

                editor.apply()

                Timber.d("Access token stored")

                loadUserInfo()
            }

            // Restores the form and shows the error dialog; no stored token is touched.
            override fun onError(e: Throwable) {
                binding!!.loginLayout.visibility = View.VISIBLE
                binding!!.progressBar.visibility = View.GONE

                DialogHelper.showErrorLoginDialog(this@LoginActivity)
            }

            override fun onComplete() {}

        })

    }

    /**
     * Shows the loading overlay, then fetches the user on a new thread and handles the result on
     * the main thread.
     */
    fun loadUserInfo() {
        binding!!.loadingLayout.visibility = View.VISIBLE
        binding!!.progressBar.visibility = View.VISIBLE
        binding!!.loginLayout.visibility = View.GONE

        authRepository.userService.getUser().subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<UserAuthInfo> {
                override fun onSubscribe(d: Disposable) {
                    disposables.add(d)
                }

                override fun onNext(ua: UserAuthInfo) {
                    // Any value other than 1 (0, 2 or null) is treated as banned. The form comes
                    // back and both sessionManager and dataCleaner are cleared.
                    if (ua.active != 1) {
                        Toast.makeText(
                            this@LoginActivity,
                            R.string.account_banned,
                            Toast.LENGTH_SHORT
                        ).show()
                        binding!!.loadingLayout.visibility = View.GONE
                        binding!!.progressBar.visibility = View.GONE
                        binding!!.loginLayout.visibility = View.VISIBLE
                        sessionManager.clear()
                        dataCleaner.clear()
                    } else {
                        binding!!.progressBar.visibility = View.GONE
                        binding!!.loadingLayout.visibility = View.GONE


                        // With device management on, a device id equal to the text "null" shows
                        // the form again and returns before any routing. Otherwise the
                        // ConsentManager request runs, and routing continues.
                        if(appSettings.settings.deviceManagement==1) {
                            DeviceIdHelper.getDeviceId(this@LoginActivity)

                            if(DeviceIdHelper.getDeviceId(this@LoginActivity).equals("null")) {
                                binding!!.loginLayout.visibility = View.VISIBLE
                                return
                            }

                            ConsentManager.with(applicationContext)
                                .request(
                                    com.appodeal.consent.a_2(this@LoginActivity)
                                )
                        }


                        // Example: phoneVerification 1 and verified 0 opens PhoneAuthActivity.
                        // verified 1, or phoneVerification anything but 1, goes to
                        // routeAfterLogin.
                        if(appSettings.settings.phoneVerification == 1) {
                            if(ua.verified != 1) {
                                val intent =
                                    Intent(this@LoginActivity, PhoneAuthActivity::class.java)


                                startActivity(intent)
                                finish()
                            } else {
                                routeAfterLogin(ua)
                            }
                        } else {
                            routeAfterLogin(ua)
                        }
                    }
                }

                override fun onComplete() {}

                // Shows the form and asks the backend to log out. The logout result and errors are
                // ignored, its subscription is not added to disposables, and sessionManager is not
                // cleared here.
                override fun onError(e: Throwable) {

                    binding!!.loginLayout.visibility = View.VISIBLE
                    binding!!.progressBar.visibility = View.GONE
                    binding!!.loadingLayout.visibility = View.GONE
                    authRepository.userService.logout().subscribeOn(
                        Schedulers.newThread()
                    ).observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<UserAuthInfo> {
                        override fun onSubscribe(d: Disposable) {
                        }


                        override fun onError(e: Throwable) {}
                        override fun onNext(t: UserAuthInfo) {

                        }

                        override fun onComplete() {}
                    })


                }
            })
    }

    /**
     * The limit is exceeded only when the count is strictly greater. Example: with maxDevices 3,
     * four devices open UserDevicesManagement and three continue. The extra "isDeviceLimitReached"
     * carries its own name as its value.
     */
    fun routeAfterLogin(user: UserAuthInfo) {
        if (appSettings.settings.deviceManagement == 1 && user.devices.size > appSettings.settings.maxDevices) {



            Toast.makeText(this@LoginActivity, R.string.max_devices, Toast.LENGTH_SHORT).show()

            val intent = Intent(this@LoginActivity, UserDevicesManagement::class.java).apply {
                putExtra("isDeviceLimitReached", "isDeviceLimitReached")
            }

            startActivity(intent)
            finish()
        } else {
            // With profile selection on and at least one profile, UserProfiles opens. An empty
            // list, or profile selection off, falls through to openNextScreen.
            if (appSettings.settings.profileSelection == 1) {
                if (user.profiles.isNotEmpty()) {
                    val intent =
                        Intent(this@LoginActivity, UserProfiles::class.java)


                    startActivity(intent)
                    finish()
                } else {
                    openNextScreen()
                }
            } else {
                openNextScreen()
            }
        }
    }

    /**
     * Comparing the literal against getStringExtra keeps a missing "return_to" extra from
     * throwing; only the exact value "rewards" opens RewardsActivitySimple.
     */
    fun openNextScreen() {
        try {
            // Check the calling activity
            if ("rewards" == intent.getStringExtra("return_to")) {
                // Redirigir directamente a RewardsActivity
                val intent = Intent(this, RewardsActivitySimple::class.java)
                startActivity(intent)
                finish()
            } else {
                // Pantalla principal por defecto
                startActivity(Intent(this@LoginActivity, BaseActivity::class.java))
                finish()
            }
        } catch (e: Exception) {
            // Fallback a la pantalla principal
            startActivity(Intent(this@LoginActivity, BaseActivity::class.java))
            finish()
        }
    }


    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only request code 9002 is handled; results with any other code go only to super.
        if (requestCode == 9002) {

            val task: Task<GoogleSignInAccount> = GoogleSignIn.getSignedInAccountFromIntent(data)

            try {
                // Google Sign In was successful
                val account = task.getResult(ApiException::class.java)
                handleGoogleAccount(account)

            } catch (e: ApiException) {
                // Google Sign In failed
                Timber.tag("TAG").e(e, "handleSignInResult:error")
            }

        }
    }

    /**
     * Clearing disposables before nulling binding stops pending callbacks, which use binding!!,
     * from running on a destroyed screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        disposables.clear()
        binding = null
    }
}
