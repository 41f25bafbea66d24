/*
 * Another multi-mode click listener, where mode chooses both the action and the cast applied to
 * target. Mode 0 offers subtitle background colour names in a themed list dialog. Mode 1 and the
 * default mode pass the click to static helpers on their targets. Mode 2 opens the home screen's
 * browser link with ACTION_VIEW, or a string-resource address when the configured link is null or
 * blank.
 */
package app.clicks;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.home.HomeFragment2;

import com.paypal.android.platform.authsdk.otplogin.ui.phone.OtpPhoneFragment;
import com.paypal.pyplcheckout.ui.feature.transactioninfo.customviews.PYPLTransactionDetailsView;
import com.obdaza.R;
import com.obdaza.ui.settings.SettingsActivity;

import java.util.ArrayList;

public final class FontColorClickListener implements View.OnClickListener {

    /**
     * Chosen at construction; it selects the branch and the type that target is cast to.
     */
    public final int mode;
    public final Object target;

    public FontColorClickListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch(mode){

            case 0:
                int REQUEST = SettingsActivity.REQUEST_NONE;
                SettingsActivity main = (SettingsActivity) target;

                // The same list goes to the choice listener below, so a tapped index i can be
                // looked up as arrayList.get(i).
                ArrayList arrayList = new ArrayList();
                arrayList.add("Transparent");
                arrayList.add("Black");
                arrayList.add("Grey");
                arrayList.add("Red");
                arrayList.add("Yellow");
                arrayList.add("Green");
                arrayList.add("Blue");

                // setItems needs a String[]; the copy keeps the list's order, so dialog index 2 is
                // still "Grey" in the list handed over below.
                String[] arr = new String[arrayList.size()];
                for (int i = 0; i < arrayList.size(); i++) {
                    arr[i] = String.valueOf(arrayList.get(i));
                }

                androidx.appcompat.app.AlertDialog.Builder
                        right_dialog_btn = new
                        androidx.appcompat.app.AlertDialog.Builder(main, R.style.MyAlertDialogTheme);
                right_dialog_btn.setTitle(R.string.bg_font_color);
                right_dialog_btn.setCancelable(true);
                // There are no positive or negative buttons, so the choice is made by tapping a
                // row; with cancelable set, back closes the dialog without a choice.
                right_dialog_btn.setItems(arr,
                        new SubtitleColorClickListener(main, arrayList));
                right_dialog_btn.show();
                break;

            case 1:
                OtpPhoneFragment.p((OtpPhoneFragment) target, view);
                break;

            case 2:

                HomeFragment2 fragment = (HomeFragment2) target;

                // The configured link is used only when it is non-null and not blank after trim;
                // for example "  " trims to empty and takes the fallback branch.
                if (fragment
                        .appConfig
                        .getSettings()
                        .getBrowserLinkUrl() !=
                        null &&
                        !fragment
                                .appConfig
                                .getSettings()
                                .getBrowserLinkUrl()
                                .trim()
                                .isEmpty()) {
                    // Started from the host activity, so the system chooses a viewer for the URI;
                    // requireActivity() throws if the fragment is no longer attached.
                    fragment
                            .requireActivity()
                            .startActivity(
                                    new Intent(
                                            Intent.ACTION_VIEW,
                                            Uri.parse(
                                                    fragment
                                                            .appConfig
                                                            .getSettings()
                                                            .getBrowserLinkUrl())));
                } else {
                    // The fallback address comes from a string resource, and this branch starts
                    // the Intent through the fragment itself.
                    fragment
                            .startActivity(
                                    new Intent(
                                            Intent.ACTION_VIEW,
                                            Uri.parse(
                                                    fragment
                                                            .getString(
                                                                    R.string
                                                                            .yobex))));
                }

                break;

            default:
                PYPLTransactionDetailsView.a((PYPLTransactionDetailsView) target, view);
                break;
        }
    }
}
