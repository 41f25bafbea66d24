/*
 * Handles taps for seven click sources, choosing behavior by the case index and casting the stored
 * target to match. Two cases open a configured website URL or a fallback. One logs out by
 * restarting at the splash screen, and one retries playback. One sends a password-reset request
 * whose result comes back through LiveData. One loads a rewards category, and the default closes
 * the profile editor.
 */
package app.clicks;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.lifecycle.MutableLiveData;

import app.injection.AuthRepository;
import app.injection.ApiResultObserver;
import app.callbacks.ViewObserver;
import app.home.HomeFragment2;

import com.obdaza.R;
import com.obdaza.ui.base.BaseActivity;
import com.obdaza.ui.login.PasswordForget;
import com.obdaza.ui.monedas.RewardsActivitySimple;
import com.obdaza.ui.player.activities.EasyPlexMainPlayer;
import com.obdaza.ui.profile.EditProfileActivity;
import com.obdaza.ui.settings.SettingsActivity;
import com.obdaza.ui.splash.SplashActivity;

import java.util.Objects;

public final class ActionClickListener implements View.OnClickListener {

    public final int caseIndex;

    public final Object target;

    public ActionClickListener(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (caseIndex) {
            case 0: {
                SettingsActivity activity = (SettingsActivity) target;
                // A null, empty or whitespace-only URL uses the fixed fallback. For example, "  "
                // trims to empty and takes the fallback.
                if (activity.appConfig.getSettings().getWebsiteUrl() != null
                        && !activity.appConfig.getSettings().getWebsiteUrl().trim().isEmpty()) {
                    activity.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse(activity.appConfig.getSettings().getWebsiteUrl())));
                } else {
                    activity.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("https://author.example/profile")));
                }
                return;
            }

            case 1: {
                BaseActivity activity = (BaseActivity) target;
                Intent intent = new Intent(activity.getApplicationContext(), SplashActivity.class);
                // NEW_TASK with CLEAR_TOP starts the splash screen on top of a cleared stack. The
                // session is reset only after the start call, and then this activity finishes.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent);
                activity.resetSession();
                activity.finish();
                return;
            }

            case 2: {
                EasyPlexMainPlayer player = (EasyPlexMainPlayer) target;
                player.onRetry();
                // Visibility 0 is View.VISIBLE, so the error layout is hidden only when it is
                // showing. The retry runs first either way.
                if (player.binding.errorLayout.getVisibility() == 0) {
                    player.binding.errorLayout.setVisibility(View.GONE);
                }
                return;
            }

            case 3: {
                HomeFragment2 fragment = (HomeFragment2) target;
                // Unlike case 0, this URL is not trimmed, so a whitespace-only URL is opened as
                // given. A null or empty URL uses the yobex string resource.
                if (fragment.settingsManager.getSettings().getWebsiteUrl() == null
                        || fragment.settingsManager.getSettings().getWebsiteUrl().isEmpty()) {
                    fragment.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse(fragment.getString(R.string.yobex))));
                } else {
                    fragment.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse(fragment.settingsManager.getSettings().getWebsiteUrl())));
                }
                return;
            }

            case 4: {
                PasswordForget forget = (PasswordForget) target;
                EditText editText = forget.binding.emailInputLayout.getEditText();
                Objects.requireNonNull(editText);
                String email = editText.getText().toString();
                // The old field error and validator state are cleared before validating, so stale
                // messages do not remain. If validation fails, nothing else happens.
                forget.binding.emailInputLayout.setError(null);
                forget.validator.clear();
                if (forget.validator.validate()) {
                    // The keyboard is hidden only if some view has focus.
                    View currentFocus = forget.getCurrentFocus();
                    if (currentFocus != null) {
                        ((InputMethodManager) forget.getSystemService("input_method"))
                                .hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                    }
                    forget.binding.loader.setVisibility(View.VISIBLE);
                    forget.binding.formContainer.setVisibility(View.GONE);
                    AuthRepository repository = forget.loginViewModel.authRepository;
                    // Each tap creates a new MutableLiveData, which receives the reset result
                    // through ApiResultObserver. ViewObserver case 5 observes it, tied to the
                    // PasswordForget lifecycle.
                    MutableLiveData liveData = new MutableLiveData<>();
                    repository.apiService.sendPasswordResetEmail(email).enqueue(new ApiResultObserver(liveData));
                    liveData.observe(forget, new ViewObserver(forget, 5));
                }
                return;
            }

            case 5: {
                RewardsActivitySimple rewardsActivity = (RewardsActivitySimple) target;
                Log.d("RewardsActivity", "Bot\u00f3n video rewards category presionado");
                rewardsActivity.loadRewardsByCategory("videos");
                return;
            }

            default: {
                ((EditProfileActivity) target).finish();
                return;
            }
        }
    }
}
