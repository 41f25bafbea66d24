/*
 * A LiveData observer that routes each emitted value by switchingField. Code 0 ends the settings
 * session once a subscription has finished. Codes 1 to 3 hand the value to PayPal SDK fragments
 * and views. Any other code submits a paged list to a browse adapter. Each branch casts the value,
 * so the observed LiveData must emit the type that matches the code.
 */
package app.clicks;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.paypal.android.platform.authsdk.authcommon.ui.webview.WebViewFragment;
import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;
import com.paypal.pyplcheckout.ui.feature.addressbook.AddressReviewState;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.fragments.PYPLNewShippingAddressReviewFragment;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalCompoundHeaderView;
import com.obdaza.data.model.auth.UserAuthInfo;
import com.obdaza.ui.settings.SettingsActivity;
import com.obdaza.ui.splash.SplashActivity;

import app.ads2.AppUtils;
import browse.BrowseListFragment;
import androidx.paging.PagedList;

public final class ObserverDispatcher implements Observer {
  public final Object target;

  public ObserverDispatcher(Object target, int switchingField) {
    this.switchingField = switchingField;
    this.target = target;
  }

  public final int switchingField;

  @Override
  public final void onChanged(Object value) {
    Object finalTarget = this.target;
    switch (this.switchingField) {
      case 0:
        // The value is not read: any emission, including null, shows the toast and restarts at the
        // splash screen.
        UserAuthInfo it = (UserAuthInfo) value;
        int REQUEST_NONE = SettingsActivity.REQUEST_NONE;
        SettingsActivity controller = (SettingsActivity) finalTarget;
        AppUtils.showToast(controller, "¡Tu suscripción ha finalizado!");
        controller.startActivity(
          new Intent(controller, SplashActivity.class));
        // finish removes the settings screen, so Back does not return to it.
        controller.finish();
        break;
      case 1:
        WebViewFragment controller1 = (WebViewFragment) finalTarget;
        // A value that is not a Boolean throws ClassCastException here, before the fragment call.
        value = (Boolean) value;
        WebViewFragment.n(controller1, (Boolean) value);
        break;
      case 2:
        AddressReviewState it1 = (AddressReviewState) value;
        PYPLNewShippingAddressReviewFragment controller2 =
          (PYPLNewShippingAddressReviewFragment) finalTarget;
        PYPLNewShippingAddressReviewFragment.o(controller2, it1);
        break;
      case 3:
        ContingencyEventsModel it2 = (ContingencyEventsModel) value;
        PayPalCompoundHeaderView controller3 = (PayPalCompoundHeaderView) finalTarget;
        PayPalCompoundHeaderView.d(controller3, it2);
        break;
      default:
        PagedList it3 = (PagedList) value;
        BrowseListFragment controller4 = (BrowseListFragment) finalTarget;
        value = it3;
        // submitList lets the paged adapter diff against its current list, and a null value clears
        // it.
        controller4.owner.adapter.submitList((PagedList) value);
        break;
    }

  }
}
