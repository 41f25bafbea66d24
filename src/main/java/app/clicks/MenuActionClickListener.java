/*
 * A click listener with three actions chosen by switchingField. Code 0 shows an aspect-ratio
 * picker on the settings screen, code 1 passes the click to OtpPhoneFragment.m, and any other
 * value opens an external web link from the home fragment.
 */
package app.clicks;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.paypal.android.platform.authsdk.otplogin.ui.phone.OtpPhoneFragment;
import com.obdaza.R;
import com.obdaza.ui.settings.SettingsActivity;

import app.home.HomeFragment2;

import java.util.ArrayList;

public final class MenuActionClickListener implements View.OnClickListener {
  public final Object target;

  public MenuActionClickListener(Object target, int switchingField) {
    this.switchingField = switchingField;
    this.target = target;
  }

  public final int switchingField;

  @Override
  public final void onClick(View view) {
    Object finalTarget = this.target;
    switch (this.switchingField) {
      case 0:
        int REQUEST_NONE = SettingsActivity.REQUEST_NONE;
        SettingsActivity controller = (SettingsActivity) finalTarget;
        // Five labels in a fixed order. The index picked in the dialog refers to this order, and
        // the same list is handed to DialogChoiceClickListener.
        ArrayList<String> ratios = new ArrayList<>();
        ratios.add(controller.getString(R.string.player_default));
        ratios.add(controller.getString(R.string.player_43));
        ratios.add(controller.getString(R.string.player_169));
        ratios.add(controller.getString(R.string.player_fullscreen));
        ratios.add(controller.getString(R.string.player_room));
        // setItems takes an array, so the list is copied into one of the same size.
        String[] ratioNames = new String[ratios.size()];
        for (int i = 0; i < ratios.size(); i++) {
          ratioNames[i] = String.valueOf(ratios.get(i));
        }
        AlertDialog.Builder builder =
          new AlertDialog.Builder(controller, R.style.MyAlertDialogTheme);
        builder.setTitle(controller.getString(R.string.aspect_ratio));
        builder.setCancelable(true);
        // Code 0 of DialogChoiceClickListener receives the activity and the label list to act on
        // the chosen index.
        builder.setItems(ratioNames, new DialogChoiceClickListener(0, controller, ratios));
        builder.show();
        break;
      case 1:
        OtpPhoneFragment controller1 = (OtpPhoneFragment) finalTarget;
        OtpPhoneFragment.m(controller1, view);
        break;
      default:
        HomeFragment2 controller2 = (HomeFragment2) finalTarget;
        // The configured link is used only if it is non-null and not blank after trimming;
        // otherwise the built-in link resource opens.
        if (controller2.appConfig.getSettings().getExternalLinkUrl() != null
          && !controller2.appConfig.getSettings().getExternalLinkUrl().trim().isEmpty()) {
          // The configured URL is parsed untrimmed, so any leading or trailing spaces stay in the
          // Uri.
          controller2.requireActivity().startActivity(new Intent(Intent.ACTION_VIEW,
            Uri.parse(controller2.appConfig.getSettings().getExternalLinkUrl())));
        } else {
          // This intent is started from the fragment, while the branch above starts it from the
          // activity; both are ACTION_VIEW intents.
          controller2.startActivity(
            new Intent(Intent.ACTION_VIEW, Uri.parse(controller2.getString(R.string.yobex))));
        }
        break;
    }

  }
}
