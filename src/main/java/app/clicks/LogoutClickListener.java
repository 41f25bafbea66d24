/*
 * Routes one click listener to three actions by kind. Kind 0 shows a confirmation dialog on a
 * SettingsActivity and wires its two buttons to further listeners. Kind 1 starts sign-out from a
 * HomeFragment2, clears four stored settings objects and the movie view model's cache and data,
 * then restarts at SplashActivity. Any other kind toggles the fourth rewards FAQ answer. Each
 * branch casts the target, so it must match the kind.
 */
package app.clicks;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBinderMapperImpl;

import app.databinding.CodeDialogBindingBase;
import app.home.HomeFragment2;
import app.integration.ServiceAdapter;
import dialogs.DialogWindowUtils;
import com.facebook.login.LoginManager;
import com.obdaza.R;
import com.obdaza.ui.monedas.RewardsActivitySimple;
import com.obdaza.ui.settings.SettingsActivity;
import com.obdaza.ui.splash.SplashActivity;
import dialogs.DialogBackground;
import android.graphics.Color;

/** Click listener whose action depends on {@code kind}. */
public final class LogoutClickListener implements View.OnClickListener {
    /**
     * Only 0 and 1 have their own cases, and every other value falls through to the rewards FAQ
     * branch.
     */
    public final int kind;
    /**
     * Its runtime type must be SettingsActivity for 0, HomeFragment2 for 1, and
     * RewardsActivitySimple otherwise.
     */
    public final Object target;

    public LogoutClickListener(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // Asks for confirmation before clearing the list.
                int requestNone = SettingsActivity.REQUEST_NONE;
                Activity activity = (SettingsActivity) this.target;
                activity.getClass();
                Dialog dialog = new Dialog(activity);
                dialog.requestWindowFeature(1);
                LayoutInflater layoutInflater = activity.getLayoutInflater();
                int none = CodeDialogBindingBase.NONE;
                DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.sMapper;
                // Inflates clear_mylist with no parent and without attaching it. The returned
                // binding's root becomes the dialog content, and its buttons are reached through
                // the binding fields.
                CodeDialogBindingBase binding = (CodeDialogBindingBase) androidx.databinding.ViewDataBinding.inflateInternal(layoutInflater, R.layout.clear_mylist, null, false, null);
                dialog.setContentView(binding.getRoot());
                dialog.setCancelable(true);
                WindowManager.LayoutParams lpWindow2 = DialogBackground.paint(dialog.getWindow(), Color.TRANSPARENT);
                DialogWindowUtils.copyWindowAttributes(dialog, lpWindow2);
                lpWindow2.width = WindowManager.LayoutParams.WRAP_CONTENT;
                lpWindow2.height = WindowManager.LayoutParams.WRAP_CONTENT;
                // The confirm listener receives both the activity and the dialog, while the cancel
                // listener below receives only the dialog.
                MultiActionClickListener3 clearClick = new MultiActionClickListener3(0, activity, dialog);
                binding.confirmButton.setOnClickListener(clearClick);
                DialogDismissClickListener2 dismissClick = new DialogDismissClickListener2(dialog, 0);
                binding.cancelButton.setOnClickListener(dismissClick);
                dialog.show();
                // The wrap-content size reaches the window only after show().
                dialog.getWindow().setAttributes(lpWindow2);
                break;
            case 1:
                // Signs out and clears the stored user data.
                HomeFragment2 homeFragment2 = (HomeFragment2) this.target;
                // signOut runs asynchronously and only registers ServiceAdapter(7) for completion.
                // The clearing and navigation below run at once, whatever the sign-out result
                // turns out to be.
                homeFragment2.googleSignInClient.signOut().addOnCompleteListener(homeFragment2.requireActivity(), new ServiceAdapter(7));
                LoginManager.getInstance().logOut();
                // All four stores and both view model caches are cleared before the splash screen
                // starts.
                homeFragment2.userConfig.clear();
                homeFragment2.adSettings.clear();
                homeFragment2.appConfig.clear();
                homeFragment2.userSession.clear();
                homeFragment2.moviesViewModel.clearCache();
                homeFragment2.moviesViewModel.clearData();
                Intent login = new Intent(homeFragment2.requireActivity(), SplashActivity.class);
                // Finishing the host activity after starting SplashActivity removes it from the
                // back stack, so Back does not return to this screen.
                homeFragment2.startActivity(login);
                homeFragment2.requireActivity().finish();
                break;
            default:
                int errorCode = RewardsActivitySimple.ERROR_CODE;
                RewardsActivitySimple rewardsActivity = (RewardsActivitySimple) this.target;
                rewardsActivity.getClass();
                Log.d("RewardsActivity", "Pregunta 5 clickeada");
                // Toggles the fourth FAQ answer view and its arrow together through the static
                // helper.
                RewardsActivitySimple.toggleFAQAnswer(rewardsActivity.faqAnswerFour, rewardsActivity.faqArrowFour);
                break;
        }
    }
}
