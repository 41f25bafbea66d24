/*
 * LiveData observer shared by three screens; the constructor's mode decides how the owner is cast
 * and what the new value means. Mode 0 feeds a comments response into a series-details screen.
 * Mode 1 reacts to a user-auth update on the home fragment by announcing that the subscription has
 * ended and restarting at the splash screen. Any other mode rebuilds a networks/genres grid from a
 * paged list. Owner and value must match the mode, or the casts throw.
 */
package app.ui.listeners;

import android.content.Intent;
import android.os.Build;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import app.ads2.AppUtils;
import app.ads2.GridSpacingDecoration;
import app.home.HomeFragment2;
import app.browse.NetworkSpinnerListener;
import app.browse.NetworksGenresFragment;
import androidx.paging.PagedList;
import com.obdaza.data.model.auth.UserAuthInfo;
import com.obdaza.ui.seriedetails.SerieDetailsActivity;
import com.obdaza.ui.splash.SplashActivity;
import responses.CommentsResponse;
import dialogs.DialogSetup;

public final class LiveDataObserver implements Observer {

    /**
     * Depending on mode, this is a SerieDetailsActivity, a HomeFragment2 or a
     * NetworkSpinnerListener.
     */
    public final Object owner;
    public final int mode;

    public LiveDataObserver(Object owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object newValue) {
        switch (mode) {

            case 0 -> {
                SerieDetailsActivity ui =
                        (SerieDetailsActivity) owner;

                CommentsResponse newState =
                        (CommentsResponse) newValue;

                // The activity passes itself as the context, together with its user config and
                // repository.
                ui.viewState.setComments(
                        newState.getComments(),
                        ui,
                        ui.userConfig,
                        ui.repository
                );
            }

            case 1 -> {
                HomeFragment2 ui =
                        (HomeFragment2) owner;

                // Nothing in the value is read, so every change delivered in this mode leads to
                // the subscription-ended flow.
                UserAuthInfo newState =
                        (UserAuthInfo) newValue;

                // This branch runs only when the API level equals N_MR1 exactly; every other level
                // shows a short toast with the same text instead.
                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {

                    gw.c_2 callbacks =
                            gw.c_2.a(
                                    ui.requireActivity(),
                                    "¡Tu suscripción ha finalizado!"
                            );

                    callbacks.b(new DialogSetup(9));

                    callbacks.show();

                } else {

                    Toast.makeText(
                            ui.requireActivity(),
                            "¡Tu suscripción ha finalizado!",
                            Toast.LENGTH_SHORT
                    ).show();
                }

                // The splash screen is started before the host activity is finished, so the
                // current screen leaves the back stack as the new one opens.
                ui.startActivity(
                        new Intent(
                                ui.requireActivity(),
                                SplashActivity.class
                        )
                );

                ui.requireActivity().finish();
            }

            default -> {
                NetworkSpinnerListener ui =
                        (NetworkSpinnerListener) owner;

                PagedList newState =
                        (PagedList) newValue;

                // A null list leaves the grid, its decorations and its adapter unchanged.
                if (newState != null) {

                    NetworksGenresFragment ui2 =
                            ui.fragment;

                    ui2.binding.recyclerView.setLayoutManager(
                            new GridLayoutManager(
                                    ui2.getActivity(),
                                    4
                            )
                    );

                    // The loop walks downward so removing one entry does not shift the indices
                    // still to be visited. Clearing older GridSpacingDecoration instances keeps
                    // spacing from piling up each time a new list arrives.
                    for (int i = ui2.binding.recyclerView.getItemDecorationCount() - 1; i >= 0; i--) {
                        if (ui2.binding.recyclerView.getItemDecorationAt(i) instanceof GridSpacingDecoration) {
                            ui2.binding.recyclerView.removeItemDecorationAt(i);
                        }
                    }

                    ui2.binding.recyclerView.addItemDecoration(
                            new GridSpacingDecoration(
                                    3,
                                    AppUtils.getItemSpacing(
                                            ui2.requireActivity(),
                                            0
                                    )
                            )
                    );

                    ui2.binding.recyclerView.setItemViewCacheSize(12);

                    // The list is submitted before the adapter is attached, so the recycler view
                    // gets the new items once it is bound.
                    ui2.adapter.submitItems(newState);

                    ui2.binding.recyclerView.setAdapter(ui2.adapter);
                }
            }
        }
    }
}
