/*
 * A click listener that dispatches on switchingField to six actions. They are: clearing saved
 * search history from settings, passing clicks to two PayPal SDK views, leaving the streaming
 * details screen with a split animation, signing out from the home fragment, and loading website
 * rewards. The sign-out case ends the Google, server and Facebook sessions. It then wipes local
 * preferences and the view model's cached data, and restarts at the splash screen.
 */
package app.clicks;

import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.facebook.login.LoginManager;
import com.paypal.android.platform.authsdk.splitlogin.ui.SplitLoginFragment;
import com.paypal.pyplcheckout.ui.feature.address.view.customview.PayPalCountryPickerHeader;
import com.obdaza.R;
import com.obdaza.ui.monedas.RewardsActivitySimple;
import com.obdaza.ui.search.AdapterSuggestionSearch;
import com.obdaza.ui.settings.SettingsActivity;
import com.obdaza.ui.splash.SplashActivity;
import com.obdaza.ui.streaming.StreamingetailsActivity;

import app.home.HomeFragment2;
import app.home.NoOpCallback;
import app.integration.ServiceAdapter;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.Collections;

public final class MultiActionClickListener implements View.OnClickListener {
  public final Object target;

  public MultiActionClickListener(Object target, int switchingField) {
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
        Toast.makeText(controller.getApplicationContext(), R.string.history_cleared,
          Toast.LENGTH_SHORT).show();
        // A new adapter is created here only to reach the preferences that hold the history; it is
        // not attached to any list in this code.
        AdapterSuggestionSearch adapterSuggestionSearch =
          new AdapterSuggestionSearch(controller.getApplicationContext());
        // After the key is removed, loadHistory rebuilds the list from the cleared preferences,
        // and the result is reversed before the adapter is notified.
        adapterSuggestionSearch.preferences.edit().remove("_SEARCH_HISTORY_KEY").apply();
        adapterSuggestionSearch.history = adapterSuggestionSearch.loadHistory();
        Collections.reverse(adapterSuggestionSearch.history);
        adapterSuggestionSearch.notifyDataSetChanged();
        break;
      case 1:
        SplitLoginFragment controller1 = (SplitLoginFragment) finalTarget;
        SplitLoginFragment.m(controller1, view);
        break;
      case 2:
        PayPalCountryPickerHeader controller2 = (PayPalCountryPickerHeader) finalTarget;
        PayPalCountryPickerHeader.a(controller2, view);
        break;
      case 3:
        int DEFAULT_INDEX = StreamingetailsActivity.DEFAULT_INDEX;
        StreamingetailsActivity controller3 = (StreamingetailsActivity) finalTarget;
        // The transition is overridden right after onBackPressed, so the closing screen uses the
        // split exit animation.
        controller3.onBackPressed();
        controller3.overridePendingTransition(R.anim.animate_split_enter,
          R.anim.animate_split_exit);
        break;
      case 4:
        HomeFragment2 controller4 = (HomeFragment2) finalTarget;
        // Google sign-out is asynchronous. Its completion goes to ServiceAdapter(7) on the
        // activity, and the steps below do not wait for it.
        controller4.googleSignInClient.signOut()
          .addOnCompleteListener(controller4.requireActivity(),
            new ServiceAdapter(7));
        // Server logout runs on io, and NoOpCallback receives the result, so local clearing goes
        // ahead without waiting for the response.
        controller4.sessionRepository.api.logout()
          .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
          .subscribe(new NoOpCallback());
        LoginManager.getInstance().logOut();
        controller4.userConfig.clear();
        controller4.adSettings.clear();
        // The three profile keys are removed through the adSettings editor, with a synchronous
        // commit after each one.
        SharedPreferences.Editor editor = controller4.adSettings.editor;
        editor.remove("profile_id").commit();
        editor.remove("profile_name").commit();
        editor.remove("profile_avatar").commit();
        controller4.appConfig.clear();
        controller4.userSession.clear();
        controller4.moviesViewModel.clearCachedData();
        controller4.moviesViewModel.clearSavedData();
        // The splash screen is started before the host activity finishes, so Back cannot return to
        // the signed-out screen.
        controller4.startActivity(new Intent(controller4.requireActivity(), SplashActivity.class));
        controller4.requireActivity().finish();
        break;
      default:
        int ERROR_CODE = RewardsActivitySimple.ERROR_CODE;
        RewardsActivitySimple controller5 = (RewardsActivitySimple) finalTarget;
        Log.d("RewardsActivity", "Botón website rewards category presionado");
        // The category "websites" selects which rewards are loaded.
        controller5.loadRewardsByCategory("websites");
        break;
    }

  }
}
