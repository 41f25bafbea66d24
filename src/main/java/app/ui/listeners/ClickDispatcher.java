/*
 * Routes taps from many views through one listener class. The constructor's kind number picks a
 * branch, and the stored target is cast to the type that branch expects. Some branches pass the
 * target and the tapped view to static methods elsewhere. Others act on screens directly:
 * replaying a click on another button, opening a confirmation dialog, loading a rewards category,
 * flipping episode order, or going back with a custom transition. A kind paired with a target of
 * the wrong type fails only when the view is tapped, with a ClassCastException.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.paypal.android.platform.authsdk.splitlogin.ui.SplitLoginFragment;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.PayPalAddressBookInfoView;
import com.obdaza.R;
import com.obdaza.ui.monedas.RewardsActivitySimple;
import com.obdaza.ui.moviedetails.MovieDetailsActivity;
import com.obdaza.ui.seriedetails.SerieDetailsActivity;
import com.obdaza.ui.settings.SettingsActivity;

import java.util.Collections;
import java.util.Objects;

import app.episode.actions.FeaturedAdapter;
import app.ads2.DismissAnimeClickListener;
import app.home.HomeDialogClickListener;
import app.home.HomeFragment2;
import androidx.core.content.ContextCompat;
import app.dialog.CloseDialogListener;
import androidx.core.graphics.drawable.DrawableCompat;
import dialogs.DialogWindowUtils;
import dialogs.DialogBackground;
import dialogs.DialogSetup;
import android.graphics.Color;

public final class ClickDispatcher implements View.OnClickListener {

    /**
     * Branch selector, fixed at construction. Values 0 to 8 have their own cases, and any other
     * value falls through to the movie details default.
     */
    public final int kind;

    /**
     * Object the chosen branch casts and acts on; its expected type differs for each kind.
     */
    public final Object target;

    public ClickDispatcher(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        Object obj = target;
        switch (kind) {
            case 7:
                FeaturedAdapter.FeaturedHolder fh = (FeaturedAdapter.FeaturedHolder) obj;
                // Forwards the tap by simulating a click on the holder's action button, so that
                // button's own listener does the work.
                fh.binding.actionButton.performClick();
                break;
            case 4:
                // Kinds 3, 4 and 5 pass the target and the tapped view unchanged to a static
                // method of the target's class.
                SplitLoginFragment.o((SplitLoginFragment) obj, view);
                break;
            case 3:
                com.applovin.impl.y4_2.a((com.applovin.impl.y4_2) obj, view);
                break;
            case 2: {
                int value = SettingsActivity.REQUEST_NONE;
                SettingsActivity settings = (SettingsActivity) obj;
                // Builds a dialog with no title (window feature 1) and a transparent background.
                // The copied window attributes are set to wrap content and applied after show(),
                // once the dialog's window is displayed.
                Dialog dialog = new Dialog(settings);
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.clear_mylist);
                dialog.setCancelable(true);
                Window window = dialog.getWindow();
                Objects.requireNonNull(window);
                window.setBackgroundDrawable(new ColorDrawable(0));
                WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                DialogWindowUtils.copyWindowAttributes(dialog, params);
                params.width = WindowManager.LayoutParams.WRAP_CONTENT;
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                // The get-code button is given the activity and the dialog with listener kind 1;
                // the close button gets a close listener of kind 0.
                dialog.findViewById(R.id.bt_getcode)
                        .setOnClickListener(new MultiActionClickListener3(settings, dialog, 1));
                dialog.findViewById(R.id.bt_close)
                        .setOnClickListener(new CloseDialogListener(dialog, 0));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                break;
            }
            case 8:
                int i8 = RewardsActivitySimple.ERROR_CODE;
                RewardsActivitySimple rewards = (RewardsActivitySimple) obj;
                Log.d("RewardsActivity", "Bot\u00f3n game rewards category presionado");
                // Always requests the fixed category "games", whichever view carries kind 8.
                rewards.loadRewardsByCategory("games");
                break;
            case 1: {
                // Here the target is the listener object, not the activity; its activity field
                // supplies the adapter and the binding.
                SerieDetailsActivity seasonActivity = ((SeasonSelectedListener) obj).activity;
                AdPlaybackController controller = seasonActivity.seasonAdapter;
                // Without an adapter the tap does nothing, and the button style is left as it is.
                if (controller != null) {
                    // Reverses the adapter's episode list in place and flips the reversed flag
                    // with XOR, so each tap toggles the order: false becomes true on the first tap
                    // and false again on the second.
                    Collections.reverse(controller.episodes);
                    controller.reversed ^= true;
                    seasonActivity.seasonAdapter.notifyDataSetChanged();
                    // The style follows the new flag. Reversed order shows the gradient background
                    // with a black icon tint; normal order shows the other background with a white
                    // tint.
                    if (seasonActivity.seasonAdapter.reversed) {
                        Drawable drawable = ContextCompat.getDrawable(seasonActivity.getApplicationContext(),
                                R.drawable.btn_gradient_white_login);
                        seasonActivity.binding.sortButton.setBackground(drawable);
                        DrawableCompat.setTint(seasonActivity.binding.sortIcon.getDrawable(),
                                ContextCompat.getColor(seasonActivity.getApplicationContext(), R.color.black));
                    } else {
                        Drawable drawable = ContextCompat.getDrawable(seasonActivity.getApplicationContext(),
                                R.drawable.selected_white_login);
                        seasonActivity.binding.sortButton.setBackground(drawable);
                        DrawableCompat.setTint(seasonActivity.binding.sortIcon.getDrawable(),
                                ContextCompat.getColor(seasonActivity.getApplicationContext(), R.color.white));
                    }
                }
                break;
            }
            case 0: {
                int value = SerieDetailsActivity.DEFAULT_VALUE;
                SerieDetailsActivity activity = (SerieDetailsActivity) obj;
                activity.onBackPressed();
                // The transition override comes right after onBackPressed so that the finishing
                // screen uses the split enter and exit animations.
                activity.overridePendingTransition(R.anim.animate_split_enter, R.anim.animate_split_exit);
                break;
            }
            case 5:
                PayPalAddressBookInfoView.e((PayPalAddressBookInfoView) obj, view);
                break;
            case 6:
                int i6 = HomeFragment2.DEFAULT_VALUE;
                HomeFragment2 hf = (HomeFragment2) obj;
                // Same confirmation layout as kind 2, built with the shared dialog helpers, no
                // title and a transparent background. Here the get-code button goes to the home
                // screen handler and the close button to a dismiss listener of kind 2.
                Dialog unlockDialog = new Dialog(hf.requireActivity());
                WindowManager.LayoutParams lp = DialogBackground.paint(
                        DialogSetup.setUp(unlockDialog, Window.FEATURE_NO_TITLE, R.layout.clear_mylist, true), Color.TRANSPARENT);
                DialogWindowUtils.copyWindowAttributes(unlockDialog, lp);
                lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                unlockDialog.findViewById(R.id.bt_getcode)
                        .setOnClickListener(new HomeDialogClickListener(0, hf, unlockDialog));
                unlockDialog.findViewById(R.id.bt_close)
                        .setOnClickListener(new DismissAnimeClickListener(unlockDialog, 2));
                unlockDialog.show();
                unlockDialog.getWindow().setAttributes(lp);
                break;
            default:
                // Every kind not matched above, including negative values, lands here and expects
                // a movie details screen.
                MovieDetailsActivity details = (MovieDetailsActivity) obj;
                details.binding.actionButton.performClick();
                break;
        }
    }
}
