/*
 * Handles clicks by kind. Kind 0 forwards the click to the PayPal button, kinds 1 and 2 delegate
 * to library view helpers, and the default opens a bottom, full-screen dialog on the home fragment
 * that lists streaming genres. The list is fed by a switchMap over the view model's errorMessage
 * LiveData. The click sets that value to "streaming" first, so observing the mapped LiveData
 * passes "streaming" to StreamingGenresPagerFactory.
 */
package app.callbacks;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import dialogs.DialogSetup;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.listeners.SettingsDismissListener;
import app.paging2.StreamingGenresPagerFactory;
import app.home.HomeFragment2;
import app.home.MultiTargetObserver;
import dialogs.DialogWindowUtils;

import com.facebook.login.widget.ToolTipPopup;
import com.obdaza.R;
import com.obdaza.ui.payment.PaymentPaypal;
import com.obdaza.ui.viewmodels.StreamingGenresViewModel;
import dialogs.DialogBackground;
import android.graphics.Color;
import android.view.Window;
import android.view.Gravity;

/**
 * Click listener whose behaviour is selected by {@code kind}.
 */
public final class GenreClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public GenreClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ((PaymentPaypal) this.target).binding.paypalButton.performClick();
                return;
            case 1:
                com.applovin.impl.mediation.debugger.ui.testmode.a_2.d(
                        (com.applovin.impl.mediation.debugger.ui.testmode.a_2) this.target, view);
                return;
            case 2:
                ToolTipPopup.a((ToolTipPopup) this.target, view);
                return;
            default:
                int defaultFlag = HomeFragment2.DEFAULT_FLAG;
                HomeFragment2 homeFragment2 = (HomeFragment2) this.target;
                homeFragment2.getClass();
                Dialog dialog = new Dialog(homeFragment2.requireActivity());

                WindowManager.LayoutParams layoutParams = DialogBackground.paint(DialogSetup.setUp(dialog, Window.FEATURE_NO_TITLE, R.layout.dialog_movies_by_genres, false), Color.TRANSPARENT);
                DialogWindowUtils.copyWindowAttributes(dialog, layoutParams);
                layoutParams.gravity = Gravity.BOTTOM;
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.rv_movies_genres);
                ((TextView) dialog.findViewById(R.id.movietitle)).setText(homeFragment2.requireActivity().getString(R.string.streaming_home));
                // The value is set before switchMap is built, so the mapping runs with "streaming"
                // as soon as the mapped LiveData gains an active observer.
                homeFragment2.streamingGenresViewModel.errorMessage.setValue("streaming");
                StreamingGenresViewModel streamingGenresViewModel = homeFragment2.streamingGenresViewModel;
                LiveData genresLiveData = Transformations.switchMap(streamingGenresViewModel.errorMessage, new StreamingGenresPagerFactory(streamingGenresViewModel, 0));
                MultiTargetObserver genresObserver = new MultiTargetObserver(0, homeFragment2, recyclerView);
                genresLiveData.observe(homeFragment2.getViewLifecycleOwner(), genresObserver);
                // The observer is bound to the fragment's view lifecycle, which outlives the
                // dialog, so it is removed on dismiss. Without this, each click would leave
                // another observer holding an old dialog's RecyclerView.
                dialog.setOnDismissListener(d -> genresLiveData.removeObserver(genresObserver));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new SettingsDismissListener(dialog, 4));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                return;
        }
    }

}
