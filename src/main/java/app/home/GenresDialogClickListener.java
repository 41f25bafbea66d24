/*
 * A single click listener serving two actions, picked by the mode given at construction. Mode 0
 * builds a full-screen dialog anchored at the bottom. The dialog holds a three-column grid showing
 * the fragment's recommendations adapter under a networks title, and loads the networks list from
 * the API with the stored settings token. Any other mode first checks for a login. Without an
 * access token it shows a message; otherwise it installs the subscribe button's click handler.
 */
package app.home;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import dialogs.DialogSetup;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dialogs.DialogWindowUtils;
import app.ui.listeners.DismissDialogListener;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import app.injection.AppComponent;
import app.listeners.ClickHandler;
import app.ads2.AppUtils;
import app.ads2.GridSpacingDecoration;
import io.reactivex.rxjava3.schedulers.Schedulers;

import com.obdaza.R;
import dialogs.DialogBackground;
import android.graphics.Color;
import android.view.Window;
import android.view.Gravity;

public final class GenresDialogClickListener implements View.OnClickListener {
    public final int mode;
    public final HomeFragment2 fragment;

    public GenresDialogClickListener(HomeFragment2 fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        HomeFragment2 fragment = this.fragment;
        switch (mode) {
            case 0: {
                int impressions = HomeFragment2.adImpressionCount;
                Dialog dialog = new Dialog(fragment.requireActivity());
                // DialogSetup and DialogBackground prepare the dialog with the genres layout, no
                // title and a transparent background, and return the layout params. The next lines
                // pin those params to the bottom at full width and height.
                WindowManager.LayoutParams layoutParams = DialogBackground.paint(DialogSetup.setUp(dialog, Window.FEATURE_NO_TITLE,
                        R.layout.dialog_movies_by_genres, false), Color.TRANSPARENT);
                DialogWindowUtils.copyWindowAttributes(dialog, layoutParams);
                layoutParams.gravity = Gravity.BOTTOM;
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                RecyclerView movies = (RecyclerView) dialog.findViewById(R.id.rv_movies_genres);
                TextView movietitle = (TextView) dialog.findViewById(R.id.movietitle);
                movies.setLayoutManager(new GridLayoutManager(fragment.requireActivity(), 3));
                // The spacing passed is 0 dp.
                movies.addItemDecoration(new GridSpacingDecoration(3, AppUtils.dpToPx(fragment.requireActivity(), 0)));
                movies.setAdapter(fragment.recommendationsController);
                movietitle.setText(fragment.requireActivity().getString(R.string.networks));
                AppComponent component = fragment.sessionRepository.repository;
                String token = component.settingsManager.getSettings().token;
                // The networks request runs on the IO scheduler, and GenresObserver receives its
                // result on the main thread.
                component.apiService.getNetworksList(token).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(new GenresObserver(fragment));
                dialog.show();
                // The layout params are applied after show(), so the bottom gravity and full size
                // set above act on the window that is shown.
                dialog.getWindow().setAttributes(layoutParams);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogListener(dialog, 4));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                break;
            }
            default:
                // getToken() must not return null here. A null access token means the user is not
                // logged in.
                if (fragment.userSession.getToken().getAccessToken() == null) {
                    AppUtils.showMessage(fragment.requireActivity(),
                            fragment.requireActivity().getString(R.string.login_to_subscribe));
                } else {
                    // This click does not subscribe by itself. It only attaches ClickHandler to
                    // the subscribe button, so the subscription flow starts on that button's next
                    // click.
                    fragment.drawerHeaderBinding.subscribeButton.setOnClickListener(new ClickHandler(fragment, 1));
                }
        }

    }
}
