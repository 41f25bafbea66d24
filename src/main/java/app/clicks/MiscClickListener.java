/*
 * Handles taps for seven click sources by case index, casting the stored target to the type each
 * case needs. Some cases go back from settings or device management, hide the player's controls
 * overlay, or create a user profile from the typed name. Others pass the target and view to static
 * methods on other classes.
 */
package app.clicks;

import android.view.View;
import android.widget.EditText;

import app.injection.AuthRepository;
import app.profiles.ProfileUpdateObserver;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import com.paypal.android.platform.authsdk.otplogin.ui.login.OtpLoginFragment;
import com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.PayPalBillingAgreementsInfoHeader;
import com.obdaza.R;
import com.obdaza.ui.devices.UserDevicesManagement;
import com.obdaza.ui.player.activities.EasyPlexMainPlayer;
import com.obdaza.ui.settings.SettingsActivity;
import com.obdaza.ui.users.UserProfiles;

import java.util.Objects;

public final class MiscClickListener implements View.OnClickListener {

    public final int caseIndex;

    public final Object target;

    public MiscClickListener(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (caseIndex) {
            case 0: {
                ((SettingsActivity) target).onBackPressed();
                return;
            }

            case 1: {
                com.appodeal.ads.adapters.iab.unified.f_2.a((com.appodeal.ads.adapters.iab.unified.f_2) target, view);
                return;
            }

            case 2: {
                OtpLoginFragment.p((OtpLoginFragment) target, view);
                return;
            }

            case 3: {
                PayPalBillingAgreementsInfoHeader.a((PayPalBillingAgreementsInfoHeader) target, view);
                return;
            }

            case 4: {
                ((EasyPlexMainPlayer) target).binding.controlsOverlay.setVisibility(View.GONE);
                return;
            }

            case 5: {
                UserProfiles profiles = (UserProfiles) target;
                AuthRepository repository = profiles.apiClient;
                EditText editText = profiles.binding.nameInputLayout.getEditText();
                // Throws NullPointerException if the input layout has no EditText, before any
                // request is sent.
                Objects.requireNonNull(editText);
                String name = editText.getText().toString();
                // The create call runs on the io scheduler. Its result reaches
                // ProfileUpdateObserver on the Android main thread, so that observer can update
                // views.
                repository.apiService.createProfile(name)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ProfileUpdateObserver(profiles));
                return;
            }

            default: {
                UserDevicesManagement management = (UserDevicesManagement) target;
                management.onBackPressed();
                // Called right after onBackPressed so the split animations replace the default
                // exit transition.
                management.overridePendingTransition(R.anim.animate_split_enter, R.anim.animate_split_exit);
                return;
            }
        }
    }
}
