/*
 * Multi-mode click listener of the same shape as its neighbours. Mode 0 shows a list dialog of
 * subtitle font sizes for the settings screen. Mode 1 passes the click to a static helper on its
 * target. Any other mode opens the in-app WebViewActivity with the configured web-view URL, or
 * with a string-resource address when that URL is null or blank.
 */
package app.clicks;

import android.content.Intent;
import android.view.View;

import app.home.HomeFragment2;

import com.paypal.android.platform.authsdk.otplogin.ui.phone.OtpPhoneFragment;
import com.obdaza.R;
import com.obdaza.ui.home.WebViewActivity;
import com.obdaza.ui.settings.SettingsActivity;

import java.util.ArrayList;

public final class FontSizeClickListener implements View.OnClickListener {

    public final int mode;
    /**
     * Cast per mode: SettingsActivity, OtpPhoneFragment or HomeFragment2.
     */
    public final Object target;

    public FontSizeClickListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch(mode){
            case 0:
                int REQUEST = SettingsActivity.REQUEST_NONE;
                SettingsActivity main = (SettingsActivity) target;

                // Labels keep their trailing f; DialogChoiceListener gets this same list, so a
                // tapped index maps back to a label, for example index 3 to "16f".
                ArrayList arrayList = new ArrayList();
                arrayList.add("10f");
                arrayList.add("12f");
                arrayList.add("14f");
                arrayList.add("16f");
                arrayList.add("20f");
                arrayList.add("24f");
                arrayList.add("30f");

                // Same order as the list, so the dialog rows and the list indexes agree.
                String[] arr = new String[arrayList.size()];
                for (int i = 0; i < arrayList.size(); i++) {
                    arr[i] = String.valueOf(arrayList.get(i));
                }

                final androidx.appcompat.app.AlertDialog.Builder
                        right_dialog_btn = new
                        androidx.appcompat.app.AlertDialog.Builder(main, R.style.MyAlertDialogTheme);
                right_dialog_btn.setTitle(R.string.fonts_size);
                right_dialog_btn.setCancelable(true);
                right_dialog_btn.setItems(arr,
                        new DialogChoiceListener(main, arrayList, 0));
                right_dialog_btn.show();
                break;

            case 1:
                OtpPhoneFragment.o((OtpPhoneFragment) target, view);
                break;

            default:

                HomeFragment2 fragment = (HomeFragment2) target;

                // Both branches open the same activity with the same extra key; only where the URL
                // comes from differs. Null or whitespace-only settings take the fallback.
                if (fragment
                        .appConfig
                        .getSettings()
                        .getWebViewUrl() != null &&
                        !fragment
                                .appConfig
                                .getSettings()
                                .getWebViewUrl()
                                .trim()
                                .isEmpty()) {
                    String url = fragment
                            .appConfig
                            .getSettings()
                            .getWebViewUrl();

                    Intent intent = new Intent(
                            fragment.requireActivity(), WebViewActivity.class);
                    // The address is passed under the "url" extra key.
                    intent.putExtra(
                            "url",
                            url);
                    fragment.startActivity(intent);
                } else {
                    String url = fragment
                            .getString(
                                    R.string.yobex);

                    // The fallback string resource is sent the same way, under the same key.
                    Intent intent = new Intent(
                            fragment
                                    .requireActivity(),
                            WebViewActivity.class);
                    intent.putExtra(
                            "url",
                            url);
                    fragment.startActivity(intent);
                }

                break;
        }
    }
}
