/*
 * Shows the account's profiles in a three-column grid, with buttons for adding, editing, deleting,
 * managing and finishing. onCreate fetches the user through apiClient.api.user and hands the
 * result to ProfilesLoadObserver. That observer loads the profile list, the session, the
 * repository and the editor into the injected adapter, then sets the view model's flags. When a
 * RESULT_OK result comes back, onActivityResult copies the returned content into a cache file and
 * uploads it as the avatar together with uploadKey and the user id. On success it fetches the user
 * again through the same observer. Every subscription puts its Disposable into disposables, and
 * onDestroy clears them.
 */
package com.obdaza.ui.users

import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.callbacks.ActionClickListener
import app.callbacks.ButtonClickListener
import app.clicks.MiscClickListener
import app.clicks.MultiActionClickListener2
import app.clicks.MultiClickListener
import com.applovin.impl.mediation.r_2
import com.applovin.impl.w10
import com.appodeal.ads.adapters.iab.unified.n_2
import dagger.android.AndroidInjection
import com.obdaza.R
import com.obdaza.data.model.auth.UserAuthInfo
import com.obdaza.di.Injectable
import app.databinding.MainScreenBindingBase as ActivityProfilesSelectionBinding
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import prefs.ContentManager
import prefs.SettingsRepository
import prefs.UserPrefs
import io.reactivex.rxjava3.core.Observer
import app.injection.AuthRepository
import io.reactivex.rxjava3.schedulers.Schedulers
import viewmodel.MovieDetailViewModel2
import com.obdaza.ui.users.UserProfiles.ProfilesLoadObserver as ProfilesFetchObserver
import app.ads2.AppUtils
import app.ads2.GridSpacingDecoration
import java.io.File

class UserProfiles : AppCompatActivity(), Injectable {

    @Inject
    lateinit var apiClient: AuthRepository

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var session: UserPrefs

    @Inject
    lateinit var preferenceStore: ContentManager

    @Inject
    lateinit var appPreferences: SettingsRepository

    @Inject
    lateinit var viewModel: MovieDetailViewModel2

    @Inject
    lateinit var adapter : ProfilesAdapter

    @Inject
    lateinit var prefsEditor :SharedPreferences.Editor

    lateinit var binding: ActivityProfilesSelectionBinding
    /**
     * Read in onActivityResult, so it has to be assigned before a RESULT_OK result arrives;
     * otherwise reading it throws UninitializedPropertyAccessException.
     */
    lateinit var uploadKey: String

    /**
     * Holds the subscriptions of the initial fetch, the avatar upload and each refetch, so one
     * clear in onDestroy stops all of them.
     */
    val disposables = CompositeDisposable()

    /**
     * Fills the adapter from a fetched UserAuthInfo. onError hides the progress bar and shows a
     * message; onComplete does nothing.
     */
    class ProfilesLoadObserver(private val profiles: UserProfiles) : Observer<UserAuthInfo>
    {
        // Registering the subscription here lets onDestroy dispose a fetch that is still running,
        // so its result cannot touch a destroyed activity's views.
        override fun onSubscribe(d: Disposable) {
            profiles.disposables.add(d)
        }

        override fun onNext(t: UserAuthInfo) {
            val profilesAdapter = profiles.adapter
            val profileList = t.profiles
            val userPrefs = profiles.session
            val authRepository = profiles.apiClient
            val editor = profiles.prefsEditor
            // All the adapter's fields are assigned before notifyDataSetChanged, so the rebound
            // items already see the new list and collaborators.
            profilesAdapter.profileList = profileList
            profilesAdapter.activity = profiles
            profilesAdapter.userPrefs = userPrefs
            profilesAdapter.authRepository = authRepository
            profilesAdapter.editor = editor
            profilesAdapter.notifyDataSetChanged()
            profiles.binding.progressBar.setVisibility(View.GONE);
            // An empty list only hides the progress bar. contentView and the hasProfiles and
            // canManage flags are left as they were, so a refetch that returns no profiles does
            // not undo what an earlier non-empty result set.
            if(!t.profiles.isEmpty())
            {
                profiles.binding.contentView.setVisibility(View.VISIBLE);
                profiles.viewModel.hasProfiles.set(true)
                profiles.viewModel.canManage.set(true)
            }
        }

        override fun onError(e: Throwable) {
            profiles.binding.progressBar.setVisibility(View.GONE)
            Toast.makeText(profiles, R.string.profile_update_error, Toast.LENGTH_SHORT).show()
        }

        override fun onComplete() {

        }

    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any RESULT_OK result is treated as a returned file, whatever its requestCode. Its content
        // is copied into a cache file; a null data or Uri, or a Uri that cannot be opened, throws.
        if(resultCode== Activity.RESULT_OK)
        {
            val fileUri = data!!.data
            // The name starts with "avatar" and, because the suffix is null, ends with ".tmp".
            // Nothing here deletes the file after the upload.
            val file = File.createTempFile("avatar", null, cacheDir)
            // use closes both streams even when the copy throws.
            contentResolver.openInputStream(fileUri!!)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
            val fileBody = file.asRequestBody()
            // uploadKey and the user id are sent as text parts typed multipart/form-data. The file
            // part, the "avatar" form field, is built without a media type.
            val key = uploadKey.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            val uid = AppUtils.userId().toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
            val body = MultipartBody.Part.createFormData("avatar", file.name, fileBody)
            apiClient.api.updateAvatarProfile(body, key, uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<Any> {
                    override fun onSubscribe(d: Disposable) {
                        disposables.add(d)
                    }
                    // The response is cast to UserAuthInfo; a response of any other type makes the
                    // cast throw ClassCastException.
                    override fun onNext(t: Any) {
                        val info = t as UserAuthInfo
                        Toast.makeText(
                            this@UserProfiles,
                            R.string.profile_updated,
                            Toast.LENGTH_SHORT
                        ).show()
                        // After a successful upload the user is fetched again, so the grid is
                        // refilled with the updated avatar; this new observer registers its own
                        // disposable.
                        apiClient.api.user
                            .subscribeOn(Schedulers.computation())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(ProfilesLoadObserver(this@UserProfiles))
                    }

                    // An upload failure only shows a toast, with the same message that
                    // ProfilesLoadObserver uses for a failed fetch.
                    override fun onError(e: Throwable) {
                        Toast.makeText(
                            this@UserProfiles,
                            R.string.profile_update_error,
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                    override fun onComplete() {}
                })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate, so viewModel and adapter are ready for the
        // binding calls below.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_profiles_selection) as ActivityProfilesSelectionBinding
        binding.viewModel = viewModel
        binding.profilesList.setHasFixedSize(true)
        // The span count of 3 here must match the 3 given to GridSpacingDecoration, which spaces
        // the items by column.
        binding.profilesList.setLayoutManager(GridLayoutManager(this, 3))
        binding.profilesList
            .addItemDecoration(
                GridSpacingDecoration(
                    3,
                    AppUtils.gridSpacing(this, DEFAULT_FLAG)
                )
            )
        binding.profilesList.setAdapter(adapter)
        // The progress bar stays visible until this fetch ends, in ProfilesLoadObserver's onNext
        // or onError.
        apiClient.api.user
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ProfilesFetchObserver(this))
        binding.addButton.setOnClickListener(ActionClickListener(this, 4))

        binding.editButton.setOnClickListener(n_2(this, 3))
        binding.deleteButton.setOnClickListener(
            ButtonClickListener(
                this,
                4
            )
        )
        binding.backButton.setOnClickListener(MiscClickListener(this, 5))
        binding.manageButton.setOnClickListener(
            MultiClickListener(
                this,
                3
            )
        )
        // The title is chosen once, at creation. If editMode is true it becomes editmod_profiles;
        // if it is false or null it becomes manage_profiles. Later changes to editMode do not
        // update it here.
        if (viewModel.editMode.get() == true) viewModel.title.set(getString(R.string.editmod_profiles)) else viewModel.title.set(
            getString(R.string.manage_profiles)
        )
        binding.doneButton.setOnClickListener(
            MultiActionClickListener2(
                this,
                5
            )
        )

        adapter.selectListener = w10(this, 4)
        adapter.deleteListener = r_2(this, 6)
    }

    override fun onDestroy() {
        // clear disposes every held subscription but leaves the container usable, and it runs
        // before super.onDestroy tears down the activity.
        disposables.clear()
        super.onDestroy()
    }

    companion object
    {
        // Passed to AppUtils.gridSpacing when the grid decoration is built.
        const val DEFAULT_FLAG=0;

    }

}
