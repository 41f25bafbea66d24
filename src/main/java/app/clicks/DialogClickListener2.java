/*
 * Routes clicks from several screens through one listener type: the int mode picked at
 * construction selects the branch and how the untyped target is cast, so pairing a mode with the
 * wrong target type fails with ClassCastException on the first click. Mode 0 builds and shows the
 * clear-cache dialog for the settings screen. Modes 1 and 2 pass the click to static helpers on
 * their targets. Mode 3 queues a stats task on the reels dialog's executor, mode 4 forwards the
 * click to the player's action button, and any other mode turns a share sheet choice into a result
 * Intent.
 */
package app.clicks;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import app.home.ShareBottomSheet;

import com.paypal.android.platform.authsdk.otplogin.ui.phone.OtpPhoneFragment;
import com.paypal.pyplcheckout.ui.feature.addcard.view.customview.PayPalAddCardNoFIHeader;
import com.obdaza.R;
import com.obdaza.ui.player.activities.EasyPlexMainPlayer;
import com.obdaza.ui.reels.ReelsStatsDialog;
import com.obdaza.ui.settings.SettingsActivity;

import dialogs.DialogWindowUtils;
import app.ui.listeners.DialogDismissListener2;

import java.text.SimpleDateFormat;

import ui.dialog.ResultHandler;
import dialogs.DialogBackground;
import android.graphics.Color;

public final class DialogClickListener2 implements View.OnClickListener {

    /**
     * Fixed at construction, so one instance always runs the same branch of onClick.
     */
    public final int mode;
    /**
     * Typed Object so each mode can cast it to the type that branch expects.
     */
    public final Object target;

    public DialogClickListener2(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch(mode){

            case 0:


                int REQUEST = SettingsActivity.REQUEST_NONE;
                SettingsActivity main = (SettingsActivity) target;

                // A new dialog is built on every click, with the settings activity as its context;
                // feature 1 is Window.FEATURE_NO_TITLE.
                final Dialog dialog2 = new Dialog(main);
                dialog2.requestWindowFeature(1);
                dialog2.setContentView(R.layout.clear_cache);
                dialog2.setCancelable(true);

                // These returned params are the ones resized below and applied to the window once
                // it is shown.
                WindowManager.LayoutParams lp = DialogBackground.paint(dialog2.getWindow(), Color.TRANSPARENT);

                DialogWindowUtils.copyWindowAttributes(dialog2, lp);
                // Wrap-content sizing lets the dialog fit its layout instead of the default window
                // width.
                lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;

                // The confirm action gets both the activity and this dialog, so it can act on the
                // screen and close the dialog.
                dialog2.findViewById(R.id.bt_getcode).setOnClickListener(new CacheAdDetailsClickListener(0, main, dialog2));

                dialog2.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener2(dialog2,0));

                dialog2.show();
                // Applied after show(), so the shown window ends with the wrap-content size.
                dialog2.getWindow().setAttributes(lp);
                break;

            case 1:
                OtpPhoneFragment.r((OtpPhoneFragment) target, view);
                break;

            case 2:
                PayPalAddCardNoFIHeader.b((PayPalAddCardNoFIHeader) target, view);
                break;

            case 3:
                SimpleDateFormat dateFormat = ReelsStatsDialog.DATE_FORMAT;
                ReelsStatsDialog dialog = (ReelsStatsDialog) target;
                // The task runs on the dialog's executor, and the toast appears at once without
                // waiting for it to finish.
                dialog.executor.execute(new com.appodeal.ads.adapters.iab.unified.p_2(dialog, 4));
                Toast.makeText(dialog.context, "Estadísticas actualizadas", Toast.LENGTH_SHORT).show();
                break;

            case 4:
                // performClick runs whatever listener the action button already has, so both
                // controls share one code path.
                int statusNone = EasyPlexMainPlayer.statusNone;
                ((EasyPlexMainPlayer) target).binding.actionButton.performClick();
                break;

            default:

                ShareBottomSheet sheet = (ShareBottomSheet) target;

                Intent intent = new Intent();
                // The url argument is copied into the result for every choice; getArguments()
                // returns null for a sheet created without arguments, and then this line throws.
                intent.putExtra("url",  sheet.getArguments().getString("url"));

                // The clicked view's id picks the action; an id matching none of the three still
                // returns the Intent, just without an action.
                int id = view.getId();
                if (id == R.id.share) {
                    intent.setAction("action_share");
                } else if (id == R.id.download_from_link) {
                    intent.setAction("action_download");
                } else if (id == R.id.copy_link) {
                    intent.setAction("action_copy");
                }

                // Return result to the controller
                ResultHandler.ResultCode resultCode = ResultHandler.ResultCode.OK;
                // The sheet is dismissed before the result is reported; callback must implement
                // ResultHandler, or the cast on the next line throws.
                sheet.dismiss();
                ((ResultHandler) sheet.callback).handleResult(intent, resultCode);

                break;
        }
    }
}
