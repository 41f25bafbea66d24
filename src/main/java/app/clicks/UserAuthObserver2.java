/*
 * Fills the account section of the settings screen from the user's auth info each time onNext
 * runs. It sets the email, membership label and colour, name and avatar, and account type. It also
 * sets the expiry text and chooses between the premium offer and the subscription button, and
 * stores the premium state in preferences. On error it hides the account views and shows the login
 * layout. DialogActionClickListener's cancel branch reaches the activity through this observer's
 * activity field.
 */
package app.clicks;

import android.view.View;

import com.obdaza.R;
import com.obdaza.data.model.auth.UserAuthInfo;
import com.obdaza.ui.settings.SettingsActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

import org.jetbrains.annotations.NotNull;

import androidx.core.content.ContextCompat;
import com.jaredrummler.android.device.DeviceName;
import app.ads2.AppUtils;
import app.ads2.DeviceIdHelper;
import app.databinding.SettingsBinding;

public final class UserAuthObserver2 implements io.reactivex.rxjava3.core.Observer {

    public final SettingsActivity activity;

    public UserAuthObserver2(SettingsActivity a) {
        this.activity = a;
    }
    @Override public void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable d) {}
    @Override public void onNext(Object payload) {
        UserAuthInfo authInfo = (UserAuthInfo) payload;
        this.activity.binding.userEmail.setText(authInfo.getEmail());
        // In device-id mode 1 the rest of the update depends on the id: if it is the literal text
        // "null", the method returns before changing any view, and the screen stays as it was.
        if (this.activity.appConfig.getData().getDeviceIdMode() == 1) {
            DeviceIdHelper.getDeviceId(this.activity);
            if (DeviceIdHelper.getDeviceId(this.activity).equals("null")) {
                return;
            } else {
                // The device name is requested asynchronously with this observer and code 0, and
                // the screen update below goes on without waiting for it.
                DeviceName.with(this.activity.getApplicationContext()).request(new MultiTypeCallback(this, 0));
            }
        }
        this.activity.settingsState.loading.set(Boolean.TRUE);
        this.activity.binding.membershipStatus.setVisibility(View.VISIBLE);
        if (authInfo.getPremiumFlag() == 1) {
            this.activity.binding.membershipStatus.setText(authInfo.getPlanName());
            this.activity.binding.membershipStatus.setTextColor(ContextCompat.getColor(this.activity.binding.getRoot().getContext(), R.color.ok));
            // Passed false here, while the cancel flow in DialogActionClickListener passes true
            // after the account is read again.
            SettingsActivity.handleAuthInfo(this.activity, authInfo, false);
        } else {
            this.activity.binding.membershipStatus.setText(this.activity.getString(R.string.free));
            this.activity.binding.membershipStatus.setTextColor(ContextCompat.getColor(this.activity.binding.getRoot().getContext(), R.color.red_A700));
        }
        this.activity.binding.userName.setVisibility(View.VISIBLE);
        this.activity.binding.accountType.setVisibility(View.VISIBLE);
        this.activity.binding.userAvatar.setVisibility(View.VISIBLE);
        // A secondary profile's name and avatar are shown when the account has avatars and
        // main_account is not set; otherwise the account's own name and avatar are shown.
        if (!authInfo.getAvatarList().isEmpty() && !this.activity.prefs.getBoolean("main_account", false)) {
            this.activity.binding.userName.setText(this.activity.subscriptionRepo.getProfile().getName());
            AppUtils.loadAvatar(this.activity.getApplicationContext(),this.activity.subscriptionRepo.getProfile().getAvatar(),this.activity.binding.userAvatar);
        } else {
            this.activity.binding.userName.setText(authInfo.getName());
            AppUtils.loadAvatar(this.activity.getApplicationContext(),authInfo.getAvatarUrl(),this.activity.binding.userAvatar);
        }
        this.activity.binding.accountType.setText(authInfo.getAccountType());
        this.activity.binding.loginLayout.setVisibility(View.GONE);
        if (authInfo.getPremiumFlag() == 1) {
            // Stored under the key spelled "premuim", so anything that reads it must use that
            // exact spelling.
            this.activity.prefsEditor.putInt("premuim",1).apply();
            this.activity.binding.subscriptionExpiry.setVisibility(View.VISIBLE);
            if (authInfo.getExpiryDate() != null && !authInfo.getExpiryDate().trim().isEmpty()) {
                // Converts a year-month-day string into day/month/year. If the text does not
                // parse, the expiry label keeps its earlier text and only the stack trace is
                // logged.
                SimpleDateFormat inputDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                SimpleDateFormat outputDateFormat = new SimpleDateFormat("dd/MM/yyyy");
                try {
                    Date date = inputDateFormat.parse(authInfo.getExpiryDate());
                    String formattedDate = outputDateFormat.format(date);
                    SettingsBinding binding = this.activity.binding;
                    binding.subscriptionExpiry.setText("Valido hasta: " + formattedDate);
                } catch (ParseException e) {
                    Object[] args = {Arrays.toString(e.getStackTrace())};
                    timber.log.Timber.d("%s", args);
                }
            } else {
                this.activity.binding.subscriptionExpiry.setText("");
            }

            this.activity.binding.premiumOffer.setVisibility(View.GONE);
            this.activity.binding.subscriptionButton.setVisibility(View.VISIBLE);
            this.activity.binding.subscriptionButton.setOnClickListener(new ViewClickListener(this, authInfo, 0));
        } else {
            this.activity.prefsEditor.putInt("premuim",0).apply();
            this.activity.binding.premiumOffer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onComplete() {

    }

    @Override public void onError(@NotNull Throwable e) {
        // Loading is set to false only here, while a successful update sets it to true.
        this.activity.settingsState.loading.set(Boolean.FALSE);
        this.activity.binding.userName.setVisibility(View.GONE);
        this.activity.binding.accountType.setVisibility(View.GONE);
        this.activity.binding.userAvatar.setVisibility(View.GONE);
        this.activity.binding.loginLayout.setVisibility(View.VISIBLE);
    }
}
