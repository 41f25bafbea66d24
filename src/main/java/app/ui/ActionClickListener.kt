/*
 * Routes a click to one of several screens according to kind, casting target to the type that
 * branch expects, so a mismatched pair fails with ClassCastException when clicked. The request
 * branches send an API call whose result ApiResultObserver pushes into a fresh MutableLiveData
 * that the screen then observes. The other branches start an activity or a loader, or reset a
 * list. Only the profile branch hashes a password locally before sending it.
 */
package app.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.View.OnClickListener
import android.view.inputmethod.InputMethodManager

import androidx.lifecycle.MutableLiveData

import com.obdaza.R
import com.obdaza.ui.login.PasswordForget
import com.obdaza.ui.profile.EditProfileActivity
import com.obdaza.ui.seriedetails.EpisodeDetailsActivity

import app.callbacks.ViewObserver
import at.favre.lib.crypto.bcrypt.BCrypt
import at.favre.lib.crypto.bcrypt.LongPasswordStrategies
import app.home.HomeFragment2
import app.injection.ApiResultObserver
import androidx.transition.TransitionManager

import at.favre.lib.bytes.Bytes

import java.security.SecureRandom

/**
 * Any kind other than 0 to 4 falls to the profile branch, so target must then be an
 * EditProfileActivity.
 */
class ActionClickListener(val target: Any, val kind: Int) : OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> with(target as com.stripe.android.stripe3ds2.views.c_2) {
                q().i.postValue(m())
            }

            1 -> with(target as EpisodeDetailsActivity) {
                // The started loader replaces whatever the activity's loader field held before.
                loader = EpisodeDetailsActivity.Loader(this).start()
            }

            2 -> with(target as HomeFragment2) {
                // The settings URL is used only when it is non-null and not blank, with the trim
                // treating every character up to the space as blank. Otherwise the fallback string
                // resource is opened.
                if (appConfig!!.getSettings().getLinkUrl() != null && !appConfig!!.getSettings().getLinkUrl().trim { it <= ' ' }
                        .isEmpty()) {
                    val browserIntent = Intent(
                        Intent.ACTION_VIEW, Uri.parse(
                            appConfig!!.getSettings().getLinkUrl()
                        )
                    )
                    startActivity(browserIntent)
                } else {
                    // Lógica para usar la URL alternativa desde strings.xml
                    val alternativeUrl = getString(R.string.yobex)
                    val alternativeBrowserIntent =
                        Intent(Intent.ACTION_VIEW, Uri.parse(alternativeUrl))
                    startActivity(alternativeBrowserIntent)
                }
            }

            3 -> with(target as app.search.SearchController) {
                // Clearing the input, refilling items from allItems and filtering with an empty
                // query together return the list to its unfiltered state.
                binding.searchInput.setText("")
                items.clear()
                items.addAll(allItems)
                adapter.notifyDataSetChanged()
                filter("")
            }

            4 -> with(target as PasswordForget) {
                val number: String = binding.numberInput.editText!!.text.toString()
                val password: String = binding.passwordInput.editText!!.text.toString()
                val password2: String = binding.password2Input.editText!!.text.toString()
                val codeReferredBy: String = binding.codeInput.editText!!.text.toString()

                // Old errors are dropped so that only those from this attempt show.
                binding.contactInput.error = null
                binding.numberInput.error = null
                binding.password2Input.error = null
                binding.codeInput.error = null

                validator.clear()

                // Hiding the keyboard needs a focused view's window token, so it is skipped when
                // nothing has focus.
                val focusedView = currentFocus
                if (focusedView != null) {
                    val inputMethodManager =
                        getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.hideSoftInputFromWindow(focusedView.windowToken, 0)
                }

                binding.progressBar.visibility = View.VISIBLE
                binding.submitButton.visibility = View.GONE

                val repository = loginViewModel.authRepository
                val liveData = MutableLiveData<Any>()
                // The call runs asynchronously, and its outcome reaches the screen only through
                // liveData, which is observed with this activity as lifecycle owner.
                repository.api.resetPassword(number, password, password2, codeReferredBy)
                    .enqueue(ApiResultObserver(liveData))
                liveData.observe(
                    this,
                    com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.q_2(this, 2)
                )
            }

            else -> with(target as EditProfileActivity) {
                val phone: String = binding.phoneInput.editText!!.text.toString()
                val pass: String = binding.passInput.editText!!.text.toString()
                val cpass: String = binding.cpassInput.editText!!.text.toString()

                binding.phoneInput.error = null
                binding.passInput.error = null
                binding.cpassInput.error = null

                if (validation.validate()) {
                    TransitionManager.beginDelayedTransition(binding.container, null)
                    binding.submitButton.visibility = View.GONE
                    binding.progressBar.visibility = View.VISIBLE
                    // An empty confirmation field sends only phone and pass. Otherwise the
                    // confirmation is bcrypt-hashed and sent as a third value.
                    if (cpass.isEmpty()) {
                        val repository = loginViewModel.authRepository
                        val liveData = MutableLiveData<Any>()
                        repository.api.updateAccount(phone, pass)
                            .enqueue(ApiResultObserver(liveData))
                        liveData.observe(this, ViewObserver(this, 6))
                    } else {
                        val version = BCrypt.Version.VERSION_2A
                        val random = SecureRandom()
                        // Version 2a is used with the strict strategy, which rejects passwords
                        // longer than bcrypt accepts instead of shortening them.
                        val hasher = BCrypt.with(
                            version,
                            random,
                            LongPasswordStrategies.strict(version)
                        )
                        var ppassword: ByteArray? = null
                        val passwordRaw2: ByteArray
                        try {
                            ppassword = Bytes.from(cpass.toCharArray()).array()
                            // Random 16-byte salt for the hash
                            val salt = ByteArray(16)
                            random.nextBytes(salt)
                            // Cost 12 means 2^12 key-expansion rounds. The result is the encoded
                            // form, which holds version, cost, salt and hash together.
                            passwordRaw2 = hasher.hash(12, Bytes.wrap(salt).array(), ppassword)
                        } finally {
                            // Runs whether hashing succeeds or throws, so the plaintext byte copy
                            // is overwritten on both paths.
                            Bytes.wrap(ppassword).mutable().secureWipe()
                        }
                        // The encoded hash is ASCII, so decoding it as UTF-8 yields it unchanged.
                        val hashedPassword = String(passwordRaw2, Charsets.UTF_8)
                        val repository = loginViewModel.authRepository
                        val liveData = MutableLiveData<Any>()
                        repository.api.updateAccountWithPassword(phone, pass, hashedPassword)
                            .enqueue(ApiResultObserver(liveData))
                        liveData.observe(this, ViewObserver(this, 6))
                    }
                }
            }
        }
    }
}
