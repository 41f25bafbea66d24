/*
 * Handles LiveData results for several screens by kind. These cover purchase registration on
 * Payment, password reset on PasswordForget, and profile update on EditProfileActivity. They also
 * cover a status response that the home fragment stores in preferences, plus three forwards to
 * PayPal view helpers. The ApiResult kinds share one pattern: SUCCESS moves the screen forward,
 * and any other status hides the loader, brings the form back and tells the user. The cast of the
 * value fixes what each kind may receive, and a wrong type throws ClassCastException.
 */
package app.callbacks;

import android.app.Dialog;
import android.content.Intent;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.PayPalNewShippingAddressSearchView;
import com.paypal.pyplcheckout.ui.feature.conversionrate.customviews.PayPalConversionRateInfoView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalHomeBodyContainer;
import com.obdaza.R;
import com.obdaza.ui.login.PasswordForget;
import com.obdaza.ui.payment.Payment;
import com.obdaza.ui.profile.EditProfileActivity;
import com.obdaza.ui.settings.SettingsActivity;

import app.ads2.DialogHelper;
import app.home.HomeFragment2;
import kotlin.Pair;
import app.network.ApiResult;
import responses.StatusResponse;
import dialogs.DialogWindowUtils;
import dialogs.DialogBackground;
import android.graphics.Color;
import android.view.View;

/**
 * Observer whose behaviour is selected by {@code kind}.
 */
public final class ViewObserver implements Observer {
    public final int kind;
    public final Object target;

    public ViewObserver(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                ApiResult apiResult = (ApiResult) obj;
                int defaultFlag = Payment.defaultFlag;
                Payment payment = (Payment) this.target;
                payment.getClass();
                // Only SUCCESS hides the payment form and opens the success dialog; anything else
                // restores the form and shows the error dialog.
                if (apiResult.status == ApiResult.Status.SUCCESS) {
                    payment.binding.paymentContent.setVisibility(View.GONE);
                    payment.binding.loader.setVisibility(View.GONE);
                    Dialog dialog = new Dialog(payment);
                    // Feature 1 is FEATURE_NO_TITLE, which must be requested before
                    // setContentView.
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.dialog_success_payment);
                    dialog.setCancelable(false);

                    WindowManager.LayoutParams layoutParams = DialogBackground.paint(dialog.getWindow(), Color.TRANSPARENT);
                    DialogWindowUtils.copyWindowAttributes(dialog, layoutParams);
                    // The dialog wraps its content rather than filling the screen.
                    layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
                    layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                    // Start watching uses ClickDispatcher2 kind 0, which opens the splash screen
                    // and finishes Payment.
                    dialog.findViewById(R.id.btn_start_watching).setOnClickListener(new ClickDispatcher2(payment, 0));
                    dialog.show();
                    dialog.getWindow().setAttributes(layoutParams);
                    return;
                }
                payment.binding.paymentContent.setVisibility(View.VISIBLE);
                payment.binding.loader.setVisibility(View.GONE);
                DialogHelper.showErrorPaymentDialog(payment);
                return;
            case 1:
                PayPalNewShippingAddressSearchView.c(
                        (PayPalNewShippingAddressSearchView) this.target, (Pair) obj);
                return;
            case 2:
                PayPalHomeBodyContainer.b(
                        (PayPalHomeBodyContainer) this.target, ((Boolean) obj).booleanValue());
                return;
            case 3:
                StatusResponse statusResponse = (StatusResponse) obj;
                int defaultFlag2 = HomeFragment2.DEFAULT_FLAG;
                HomeFragment2 homeFragment2 = (HomeFragment2) this.target;
                homeFragment2.getClass();
                // intValue unboxes the status code, and Integer.parseInt throws
                // NumberFormatException unless pendingMessage is a decimal integer string; for
                // example, "200" parses to 200.
                if (statusResponse.getStatus().getCode().intValue() == Integer.parseInt(homeFragment2.pendingMessage)) {
                    // Each apply updates the in-memory preferences at once and writes to disk in
                    // the background. pendingCategory is stored under the key pendingTitle, and
                    // the response value under "brx".
                    homeFragment2.preferencesEditor
                            .putString(homeFragment2.pendingTitle, homeFragment2.pendingCategory)
                            .apply();
                    homeFragment2.preferencesEditor
                            .putString("brx", statusResponse.getValue())
                            .apply();
                    return;
                } else {
                    homeFragment2.preferencesEditor
                            .putString(homeFragment2.pendingTitle, homeFragment2.pendingCategory)
                            .apply();
                    homeFragment2.preferencesEditor
                            .putString("brx", statusResponse.getValue())
                            .apply();
                    return;
                }
            case 4:
                PayPalConversionRateInfoView.d(
                        (PayPalConversionRateInfoView) this.target, (String) obj);
                return;
            case 5:
                ApiResult apiResult2 = (ApiResult) obj;
                int defaultFlag3 = PasswordForget.DEFAULT_FLAG;
                PasswordForget passwordForget = (PasswordForget) this.target;
                passwordForget.getClass();
                // Success swaps the form for the success layout; any other status shows the same
                // no-match toast and brings the form back.
                if (apiResult2.status == ApiResult.Status.SUCCESS) {
                    passwordForget.binding.formLayout.setVisibility(View.GONE);
                    passwordForget.binding.successLayout.setVisibility(View.VISIBLE);
                    passwordForget.binding.loader.setVisibility(View.GONE);
                    return;
                }
                Toast.makeText(passwordForget, "No Email Match was found", Toast.LENGTH_SHORT).show();
                passwordForget.binding.loader.setVisibility(View.GONE);
                passwordForget.binding.formLayout.setVisibility(View.VISIBLE);
                return;
            default:
                ApiResult apiResult3 = (ApiResult) obj;
                int defaultFlag4 = EditProfileActivity.DEFAULT_FLAG;
                EditProfileActivity editProfileActivity = (EditProfileActivity) this.target;
                editProfileActivity.getClass();
                // Any kind other than 0–5 lands here. On success it opens SettingsActivity and
                // finishes the editor, so Back does not return to it.
                if (apiResult3.status == ApiResult.Status.SUCCESS) {
                    Toast.makeText(editProfileActivity, "Your profile has been updated successfully ! ", Toast.LENGTH_SHORT).show();
                    editProfileActivity.startActivity(new Intent(editProfileActivity, SettingsActivity.class));
                    editProfileActivity.finish();
                    return;
                }
                // On failure the form is shown again and the loader hidden so the user can retry.
                editProfileActivity.binding.formContent.setVisibility(View.VISIBLE);
                editProfileActivity.binding.loader.setVisibility(View.GONE);
                Toast.makeText(editProfileActivity, "Your profile is not  updated ! ", Toast.LENGTH_SHORT).show();
                return;
        }
    }

}
