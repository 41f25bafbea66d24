/*
 * Shows the outcome of an account request on the screen that started it. Each answer is first
 * reduced to success or failure. Kind 2 then drives the password-reset screen, and every other
 * kind drives the profile editor.
 */
package com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.obdaza.R;
import com.obdaza.ui.login.LoginActivity;
import com.obdaza.ui.login.PasswordForget;
import com.obdaza.ui.profile.EditProfileActivity;

import app.network.ApiResult;

/**
 * The app's answers to account requests, by kind. 2: the password reset of PasswordForget (success
 * goes back to the login screen; a refusal brings the form back). 3: the avatar upload of
 * EditProfileActivity (a toast either way).
 */
public final class q_2 implements Observer<Object> {
    public final Object target;
    public final int kind;

    public q_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        // Only an ApiResult whose status is SUCCESS counts as success; null, any other object or
        // any other status is treated as failure.
        boolean success = value instanceof ApiResult && ((ApiResult<?>) value).status == ApiResult.Status.SUCCESS;
        switch (kind) {
            case 2: {
                PasswordForget activity = (PasswordForget) target;
                if (success) {
                    Toast.makeText(activity, R.string.password_reset_done, Toast.LENGTH_SHORT).show();
                    // Starting the login screen and then finishing this one keeps the reset form
                    // off the back stack.
                    activity.startActivity(new Intent(activity, LoginActivity.class));
                    activity.finish();
                } else {
                    // The loader is hidden and the button shown again so the user can send the
                    // request once more.
                    activity.binding.loader.setVisibility(View.GONE);
                    activity.binding.updatePasswordButton.setVisibility(View.VISIBLE);
                    Toast.makeText(activity, R.string.password_reset_failed, Toast.LENGTH_SHORT).show();
                }
                break;
            }
            // Every kind other than 2 lands here and casts target to EditProfileActivity, so the
            // target must be that screen.
            default: {
                EditProfileActivity activity = (EditProfileActivity) target;
                Toast.makeText(activity, success ? R.string.profile_updated : R.string.profile_update_error, Toast.LENGTH_SHORT).show();
                break;
            }
        }
    }
}
