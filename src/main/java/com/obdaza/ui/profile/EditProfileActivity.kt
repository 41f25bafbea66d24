/*
 * Profile editing screen. In onCreate, Dagger injects the dependencies, the layout is bound, and a
 * background image is loaded from the stored profile. The screen then obtains LoginViewModel,
 * fetches the current user, and sets up name and email validation along with click listeners. When
 * an image comes back as an activity result, it is previewed in the profile view, copied into a
 * cache file and uploaded as a multipart avatar. The upload result arrives through a
 * MutableLiveData that this activity observes. binding and loginViewModel are assigned in
 * onCreate, and onActivityResult depends on both.
 */
package com.obdaza.ui.profile

import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.util.Patterns
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.MutableLiveData
import com.basgeekball.awesomevalidation.AwesomeValidation
import com.basgeekball.awesomevalidation.ValidationStyle
import dagger.android.AndroidInjection
import com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.q_2
import com.obdaza.R
import com.obdaza.ui.viewmodels.LoginViewModel
import app.ui.MultiClickListener as EditPanelClicks
import app.ui.ActionClickListener as EditProfileClicks
import app.clicks.ActionClickListener as AccountClicks
import app.databinding.LoginFormBinding as EditProfileBinding
import app.injection.AuthRepository
import app.injection.ApiResultObserver as AvatarUploadObserver
import app.ads2.AppUtils
import app.ads2.ImageRequestManager
import app.ads2.TypedRequestBuilder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions
import com.bumptech.glide.signature.AndroidResourceSignature
import prefs.SettingsRepository
import prefs.UserPrefs
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import userprofile.ProfileObserver
import java.io.File
import java.util.UUID
import javax.inject.Inject
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

open class EditProfileActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: EditProfileBinding

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var preferences: SettingsRepository

    lateinit var loginViewModel: LoginViewModel

    @Inject
    lateinit var userApi: AuthRepository

    var sessionManager: UserPrefs? = null


    lateinit var validation: AwesomeValidation

    /**
     * Any RESULT_OK result is handled as a chosen image, whatever its requestCode. data is
     * force-unwrapped here.
     */
    final override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            val uri: Uri? = data!!.data
            // Glide only previews the image; the upload below reads the same URI separately
            // through the content resolver.
            val requestBuilder = (com.bumptech.glide.Glide.with(applicationContext) as ImageRequestManager).asBitmap()
            var request = requestBuilder.load(uri as Any?)
            if (uri != null && "android.resource" == uri.scheme) {
                // Resource images are keyed by the app version and the night mode bits
                request = request.theme(theme).signature(AndroidResourceSignature.obtain(applicationContext))
            }
            // This uses the same option chain as the background load in onCreate, but the target
            // is the profile image view.
            request
                    .cloneOption()
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .transitionOption(BitmapTransitionOptions.withCrossFade())
                    .skipCache()
                    .into(binding!!.profileImage)
            // The URI content is copied into a cache file. A URI that cannot be opened throws here.
            val f = File.createTempFile("avatar", null, cacheDir)
            // Both streams are closed by use even if the copy fails. With a null suffix the file
            // gets a name like avatar123.tmp.
            contentResolver.openInputStream(uri!!)!!.use { input -> f.outputStream().use { input.copyTo(it) } }
            val profileImage = f.asRequestBody()
            // The server reads the image from the "avatar" form field.
            val profileImagePart: MultipartBody.Part = MultipartBody.Part.createFormData("avatar", f.name, profileImage)
            // The upload runs asynchronously and posts into liveData. Because the observer is tied
            // to this activity's lifecycle, it receives the result only while the activity is at
            // least started.
            val liveData = MutableLiveData<Any>()
            val observable = loginViewModel.repository.api.updateAvatar(profileImagePart)
            val observer = AvatarUploadObserver<com.obdaza.data.model.auth.UserAuthInfo>(liveData)
            observable.enqueue(observer)
            liveData.observe(this, q_2(this, 3))

        }

    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        // Injection happens before super.onCreate, so the injected fields are set before anything
        // below reads them.
        AndroidInjection.inject(this@EditProfileActivity)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_profile)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_profile)

        ((com.bumptech.glide.Glide.with(applicationContext) as ImageRequestManager)
                .asBitmap()
                .load(preferences.profile.splashImage) as TypedRequestBuilder<*>)
                .cloneOption()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .transitionOption(BitmapTransitionOptions.withCrossFade())
                .skipCache()
                .into(binding!!.backgroundImage)

        // Fetch LoginViewModel from this activity's ViewModelStore under its default key
        val factory = viewModelFactory
        val store = viewModelStore
        val provider = ViewModelProvider(store, factory)
        val modelClass = LoginViewModel::class.java
        // canonicalName is null for local and anonymous classes, which is why those are rejected.
        val modelName = modelClass.canonicalName
                ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        // This key has the same form that ViewModelProvider.get(Class) builds, so lookups by class
        // in this store return the same instance.
        loginViewModel = provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:$modelName", modelClass) as LoginViewModel
        // The user request is subscribed on the computation scheduler, and ProfileObserver
        // receives the result on the main thread.
        userApi.api.user
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ProfileObserver(this@EditProfileActivity))
        AppUtils.setupWindow(this@EditProfileActivity, true, 0)
        AppUtils.applyEdgeToEdge(this@EditProfileActivity)
        // TEXT_INPUT_LAYOUT style reports errors on the TextInputLayout ids passed to each rule.
        validation = AwesomeValidation(ValidationStyle.TEXT_INPUT_LAYOUT)
        // The name must contain at least one non-whitespace character. For example, "Ann" passes
        // and "   " fails.
        validation.addValidation(
            this,
            R.id.til_name,
            "(?m)^\\s*\\S+[\\s\\S]*$",
            R.string.err_name
        )
        validation.addValidation(this,
            R.id.til_email,
            Patterns.EMAIL_ADDRESS,
            R.string.err_email)
        binding!!.logoImage.setOnClickListener(AccountClicks(this@EditProfileActivity, 6))
        binding!!.passwordPanel.setOnClickListener(EditProfileClicks(this@EditProfileActivity, 5))
        binding!!.emailPanel.setOnClickListener(EditPanelClicks(this@EditProfileActivity, 5))

    }

    final override fun onDestroy() {
        super.onDestroy()
        // Releases the binding's references to the views once the activity is destroyed.
        binding.unbind()
    }

    companion object {
        const val DEFAULT_VALUE = 0
        const val DEFAULT_FLAG = 0
    }

}
