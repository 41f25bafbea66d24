/*
 * A click listener whose action depends on switchingField. Code 0 builds and shows the coupon
 * dialog for the settings screen. Code 1 hands the click to u6_2.a. Code 2 opens the "new this
 * week" media list from the home fragment. Any other value dismisses a Dialog. The listener field
 * has the type OnCreateContextMenuListener, which Activity, Fragment and Dialog all implement, and
 * each branch casts it back to the type it needs.
 */
package app.clicks;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import com.applovin.impl.u6_2;
import com.obdaza.R;
import com.obdaza.ui.settings.SettingsActivity;

import app.ads2.AppUtils;
import app.home.HomeFragment2;
import dialogs.DialogWindowUtils;
import dialogs.DialogBackground;
import android.graphics.Color;

public final class DialogLaunchClickListener implements View.OnClickListener {
  public final View.OnCreateContextMenuListener listener;

  public DialogLaunchClickListener(View.OnCreateContextMenuListener listener, int switchingField) {
    this.switchingField = switchingField;
    this.listener = listener;
  }

  public final int switchingField;

  @Override
  public final void onClick(View view) {
    View.OnCreateContextMenuListener finalTarget = this.listener;
    switch (this.switchingField) {
      case 0:
        int REQUEST_NONE = SettingsActivity.REQUEST_NONE;
        SettingsActivity controller = (SettingsActivity) finalTarget;
        Dialog dialog = new Dialog(controller);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_coupons);
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        // The params returned by DialogBackground.paint go through DialogWindowUtils before the
        // gravity and size overrides below.
        WindowManager.LayoutParams layoutParams = DialogBackground.paint(window, Color.TRANSPARENT);
        DialogWindowUtils.copyWindowAttributes(dialog, layoutParams);
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        // Both views are looked up after setContentView, which findViewById on the dialog needs in
        // order to find them.
        EditText couponcode = dialog.findViewById(R.id.et_post);
        View btnApply = dialog.findViewById(R.id.applyCouponButton);
        // The apply listener reads the EditText when it is clicked, so it sends whatever code was
        // typed after this point.
        btnApply.setOnClickListener(
          new CouponAdClickListener(controller, dialog, couponcode));
        View close = dialog.findViewById(R.id.bt_close);
        // Code 0 of DialogDismissClickListener simply closes this dialog.
        close.setOnClickListener(
          new DialogDismissClickListener(dialog, 0));
        dialog.show();
        // The bottom-anchored, full-size params are applied to the window here, after show().
        dialog.getWindow().setAttributes(layoutParams);
        break;
      case 1:
        u6_2 controller1 = (u6_2) finalTarget;
        u6_2.a(controller1, view);
        break;
      case 2:
        int adImpressionCount = HomeFragment2.adImpressionCount;
        HomeFragment2 controller2 = (HomeFragment2) finalTarget;
        // The "thisweek" key and the localized title are passed together with the fragment's
        // repositories to build the list.
        AppUtils.showMediaList(controller2.requireActivity(), "thisweek",
          controller2.requireActivity().getString(R.string.new_this_week),
          controller2.contentRepository, controller2.userRepository);
        break;
      default:
        int adImpressionCount1 = HomeFragment2.adImpressionCount;
        Dialog controller3 = (Dialog) finalTarget;
        controller3.dismiss();
        break;
    }

  }
}
