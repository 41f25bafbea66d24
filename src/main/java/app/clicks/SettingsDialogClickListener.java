/*
 * A click listener with four actions chosen by switchingField. Code 0 opens the settings dialog,
 * and code 1 shows a bottom dialog listing collections for the home fragment. Code 2 forwards the
 * click to the genres fragment's action button. Any other value toggles the first FAQ answer on
 * the rewards screen. Code 1 wires a three-column grid to the fragment's adapter, fetches
 * collections on io, and delivers them on the main thread to a CollectionObserver that holds the
 * fragment.
 */
package app.clicks;

import android.app.Dialog;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obdaza.R;
import com.obdaza.ui.monedas.RewardsActivitySimple;
import com.obdaza.ui.settings.SettingsActivity;

import app.ads2.AppUtils;
import app.ads2.GridSpacingDecoration;
import app.browse.GenresAnimatedFragment;
import app.home.CollectionObserver;
import app.home.HomeFragment2;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import dialogs.DialogWindowUtils;
import dialogs.DialogBackground;
import dialogs.DialogSetup;
import android.graphics.Color;
import android.view.Window;
import android.view.Gravity;

public final class SettingsDialogClickListener implements View.OnClickListener {
  public final Object target;

  public SettingsDialogClickListener(Object target, int switchingField) {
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
        // The application context is passed rather than the activity, together with the activity's
        // pending payload and app config.
        AppUtils.showSettingsDialog(controller.getApplicationContext(), controller.pendingPayload,
          controller.appConfig, true);
        break;
      case 1:
        int adImpressionCount = HomeFragment2.adImpressionCount;
        HomeFragment2 controller1 = (HomeFragment2) finalTarget;
        Dialog dialog = new Dialog(controller1.requireActivity());
        // The dialog is set up with the genres layout and given a transparent background, and the
        // returned params are adjusted below.
        WindowManager.LayoutParams layoutParams = DialogBackground.paint(
          DialogSetup.setUp(dialog, Window.FEATURE_NO_TITLE,
            R.layout.dialog_movies_by_genres, false), Color.TRANSPARENT);
        DialogWindowUtils.copyWindowAttributes(dialog, layoutParams);
        layoutParams.gravity = Gravity.BOTTOM;
        // -1 equals ViewGroup.LayoutParams.MATCH_PARENT, so the dialog fills the window in both
        // directions.
        layoutParams.width = (-1);
        layoutParams.height = (-1);
        RecyclerView rvMoviesList = dialog.findViewById(R.id.rv_movies_genres);
        TextView title = dialog.findViewById(R.id.movietitle);
        rvMoviesList.setLayoutManager(
          new GridLayoutManager(controller1.requireActivity(),
            3));
        // Three spans match the grid's column count, and the spacing is 0 dp converted to pixels.
        rvMoviesList.addItemDecoration(
          new GridSpacingDecoration(3, AppUtils.dpToPx(
            controller1.requireActivity(), 0)));

        // The fragment's own bannerController is used as this grid's adapter.
        rvMoviesList.setAdapter(controller1.bannerController);

        title.setText(controller1.requireActivity().getString(R.string.collections));
        // The apiKey is read from the settings manager when the button is clicked.
        controller1.mediaRepository.api.getCollectionsData(
            controller1.settingsManager.getSettings().apiKey)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new CollectionObserver(controller1));
        dialog.show();
        dialog.getWindow().setAttributes(layoutParams);
        View close1 = dialog.findViewById(R.id.bt_close);
        // Code 3 of DialogLaunchClickListener casts its target to Dialog and dismisses it.
        close1.setOnClickListener(new DialogLaunchClickListener(dialog, 3));
        dialog.show();
        dialog.getWindow().setAttributes(layoutParams);

        break;
      case 2:
        GenresAnimatedFragment controller2 = (GenresAnimatedFragment) finalTarget;
        // performClick runs the action button's listener as if it were tapped, including the click
        // sound and the accessibility event.
        controller2.binding.actionButton.performClick();
        break;
      default:
        int ERROR_CODE = RewardsActivitySimple.ERROR_CODE;
        RewardsActivitySimple controller3 = (RewardsActivitySimple) finalTarget;
        Log.d("RewardsActivity", "Pregunta 1 clickeada");
        // Only the first question's answer and arrow views are toggled here.
        RewardsActivitySimple.toggleFAQAnswer(controller3.faqAnswerOne, controller3.faqArrowOne);
        break;
    }

  }
}
