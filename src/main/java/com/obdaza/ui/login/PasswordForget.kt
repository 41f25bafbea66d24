/*
 * Runs the forgot-password screen: it loads the app logo and the admin logo and sets an e-mail
 * format rule on til_email. It hands its back, send, login and password-update buttons to click
 * listeners that receive this activity. A user who already holds an access token is sent to
 * BaseActivity and this screen finishes. Through HasAndroidInjector, the screen returns the
 * injected DispatchingAndroidInjector.
 */
package com.obdaza.ui.login

import android.content.Intent
import android.os.Bundle
import android.util.Patterns

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import app.callbacks.ClickDispatcher as ViewClickListener
import app.ui.MultiClickListener
import app.clicks.ActionClickListener as SubmitClickListener

import com.basgeekball.awesomevalidation.AwesomeValidation
import com.basgeekball.awesomevalidation.ValidationStyle
import com.bumptech.glide.Glide
import com.obdaza.R
import com.obdaza.ui.base.BaseActivity
import com.obdaza.ui.viewmodels.LoginViewModel

import dagger.android.DispatchingAndroidInjector

import app.databinding.LoginBindingBase

import app.ads2.AppConstants
import app.ads2.AppUtils
import app.ads2.TypedRequestBuilder
import app.ads2.ImageRequestManager

import prefs.ContentManager
import prefs.SettingsRepository

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions
import dagger.android.HasAndroidInjector as InjectorProvider

import javax.inject.Inject

class PasswordForget : AppCompatActivity(),
    InjectorProvider {
    /**
     * Set in onCreate and unbound in onDestroy; it must not be read before setContentView runs.
     */
    lateinit var binding: LoginBindingBase

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>


    @Inject
    lateinit var sessionManager: ContentManager

    @Inject
    lateinit var appSettings: SettingsRepository

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory


    lateinit var loginViewModel: LoginViewModel

    /**
     * Built in onCreate with the TEXT_INPUT_LAYOUT style, so its errors appear on the
     * TextInputLayout rather than on the EditText.
     */
    lateinit var validator: AwesomeValidation

    companion object { const val DEFAULT_FLAG = 0 }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_password_forget)

        loginViewModel =
            ViewModelProvider(this, viewModelFactory).get(LoginViewModel::class.java)


        AppUtils.setupWindow(this@PasswordForget, true, DEFAULT_FLAG)
        AppUtils.setupScreen(this@PasswordForget)


        val biggerLogoUrl = "${AppConstants.BASE_URL}image/minilogo"
        // Both logos load with fitCenter, an AUTOMATIC disk cache, a cross-fade and no memory
        // cache. The admin logo comes from settings.
        val adminLogo = appSettings.settings.adminLogo

        ((Glide.with(applicationContext) as ImageRequestManager)
            .asBitmap()
            .load(
                biggerLogoUrl
            ) as TypedRequestBuilder)
            .fitCenter()
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .transition(BitmapTransitionOptions.withCrossFade())
            .skipMemoryCache(true)
            .into(binding!!.logoImage)


        ((Glide.with(applicationContext) as ImageRequestManager)
            .asBitmap()
            .load(
                adminLogo
            ) as TypedRequestBuilder)
            .fitCenter()
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .transition(BitmapTransitionOptions.withCrossFade())
            .skipMemoryCache(true)
            .into(binding!!.adminLogoImage)


        validator = AwesomeValidation(ValidationStyle.TEXT_INPUT_LAYOUT)
        validator.setTextInputLayoutErrorTextAppearance(R.style.TextInputLayoutErrorStyle)
        validator.addValidation(this, R.id.til_email, Patterns.EMAIL_ADDRESS, R.string.err_email)




        // startActivity and finish do not stop onCreate, so the listeners below are still attached
        // before the screen closes.
        if (sessionManager.token.accessToken != null) {
            startActivity(Intent(this@PasswordForget, BaseActivity::class.java))
            finish()
        }


        binding!!.backButton.setOnClickListener(ViewClickListener(this, 4))

        binding!!.sendButton.setOnClickListener(MultiClickListener(this, 4))

        binding!!.loginButton.setOnClickListener(
            SubmitClickListener(this, 4)
        )

        // The token form's button: token, e-mail and the new password go to the reset request.
        binding.updatePasswordButton.setOnClickListener(app.ui.ActionClickListener(this, 4))

    }

    /**
     * Returns the injected dispatcher, so injection requests from this activity's children are
     * served by it.
     */
    override fun androidInjector(): DispatchingAndroidInjector<Any> {
        return androidInjector
    }


    override fun onDestroy() {
        super.onDestroy()
        // Releases the binding's references to the views once the activity is gone.
        binding.unbind()
    }
}
