/*
 * Routes one click listener to seven actions by kind. Kind 0 opens LoginActivity from settings,
 * and kinds 1, 2 and 5 pass the target and the clicked view to static methods of the target's
 * class. Kind 3 flips the profiles edit mode and keeps the adapter flag and title in step with it.
 * Kind 4 opens a full-screen casters dialog fed by paged LiveData, and its observer is tied to the
 * dialog through a dismiss listener. The default cancels the reward held by a
 * RewardConfirmationDialog.
 */
package app.clicks;

import android.app.Dialog;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Transformations;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.listeners.DismissClickListener2;
import app.casters.CastersAdapter;
import app.home.GridAdapterObserver;
import app.home.HomeFragment2;
import app.paging2.CastersPagerFactory;
import viewmodel.MovieDetailViewModel2;
import dialogs.DialogWindowUtils;
import com.inmobi.media.g9_2;
import com.obdaza.R;
import com.obdaza.ui.login.LoginActivity;
import com.obdaza.ui.monedas.RewardConfirmationDialog;
import com.obdaza.ui.monedas.RewardsActivitySimple;
import com.obdaza.ui.settings.SettingsActivity;
import com.obdaza.ui.users.ProfilesAdapter;
import com.obdaza.ui.users.UserProfiles;
import data.rewards.RewardItem2;
import dialogs.DialogBackground;
import dialogs.DialogSetup;
import android.graphics.Color;
import android.view.Window;
import android.view.Gravity;

/** Click listener whose action depends on {@code kind}. */
public final class MultiClickListener implements View.OnClickListener {
    /**
     * Kinds 0 to 5 have explicit cases, and any other value takes the reward-cancel branch.
     */
    public final int kind;
    /**
     * Cast in each branch, so its runtime type must match kind, for example UserProfiles for 3 and
     * HomeFragment2 for 4.
     */
    public final Object target;

    public MultiClickListener(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                int requestNone = SettingsActivity.REQUEST_NONE;
                SettingsActivity settingsActivity = (SettingsActivity) this.target;
                settingsActivity.getClass();
                Intent intent = new Intent(settingsActivity, LoginActivity.class);
                settingsActivity.startActivity(intent);
                break;
            case 1:
                com.applovin.impl.d0_2.a((com.applovin.impl.d0_2) this.target, view);
                break;
            case 2:
                com.applovin.impl.mediation.debugger.ui.testmode.a_2.c((com.applovin.impl.mediation.debugger.ui.testmode.a_2) this.target, view);
                break;
            case 3:
                // Toggles the profiles edit mode and updates the title.
                UserProfiles userProfiles = (UserProfiles) this.target;
                androidx.databinding.ObservableField editMode = userProfiles.viewModel.editMode;
                // Only a stored false becomes true. Both true and null become false, so when the
                // field starts as null, the first click leaves edit mode off.
                editMode.set(Boolean.FALSE.equals(editMode.get()));
                ProfilesAdapter profilesAdapter = userProfiles.adapter;
                // The field is read again after the set, so the adapter flag follows the new
                // value.
                boolean editing = Boolean.TRUE.equals(userProfiles.viewModel.editMode.get());
                androidx.databinding.ObservableField adapterEditMode = profilesAdapter.clickHandler.editMode;
                adapterEditMode.set(editing);
                MovieDetailViewModel2 movieDetailViewModel2 = userProfiles.viewModel;
                androidx.databinding.ObservableField title = movieDetailViewModel2.title;
                // The title uses editmod_profiles while editing and manage_profiles otherwise.
                title.set(userProfiles.getString(Boolean.TRUE.equals(movieDetailViewModel2.editMode.get()) ? R.string.editmod_profiles : R.string.manage_profiles));
                break;
            case 4:
                // Shows all casters in a full-screen dialog.
                int impressionCount = HomeFragment2.adImpressionCount;
                HomeFragment2 homeFragment2 = (HomeFragment2) this.target;
                homeFragment2.getClass();
                Dialog dialog = new Dialog(homeFragment2.requireActivity());
                // DialogSetup.setUp returns the window that paint receives. The params it returns
                // are then adjusted to full screen, anchored at the bottom.
                WindowManager.LayoutParams lpWindow = DialogBackground.paint(DialogSetup.setUp(dialog, Window.FEATURE_NO_TITLE, R.layout.dialog_movies_by_genres, false), Color.TRANSPARENT);
                DialogWindowUtils.copyWindowAttributes(dialog, lpWindow);
                lpWindow.gravity = Gravity.BOTTOM;
                lpWindow.width = WindowManager.LayoutParams.MATCH_PARENT;
                lpWindow.height = WindowManager.LayoutParams.MATCH_PARENT;
                RecyclerView recyclerView = dialog.findViewById(R.id.rv_movies_genres);
                TextView genre = dialog.findViewById(R.id.movietitle);
                CastersAdapter movieGenresAdapter = new CastersAdapter(homeFragment2.requireActivity(), homeFragment2.viewMode);
                genre.setText(R.string.casters);
                // filter already holds allCasters when the switchMap result becomes active. That
                // value is therefore handed to CastersPagerFactory as soon as the observer
                // attaches.
                homeFragment2.castersViewModel.filter.setValue("allCasters");
                // Bound to the fragment's view lifecycle, so updates stop when that view is
                // destroyed. The observer is removed when this dialog is dismissed.
                androidx.lifecycle.LiveData castersLive = Transformations.switchMap(homeFragment2.castersViewModel.filter, new CastersPagerFactory(homeFragment2.castersViewModel));
                GridAdapterObserver castersObserver = new GridAdapterObserver(homeFragment2, recyclerView, movieGenresAdapter);
                castersLive.observe(homeFragment2.getViewLifecycleOwner(), castersObserver);
                dialog.setOnDismissListener(d -> castersLive.removeObserver(castersObserver));
                dialog.show();
                dialog.getWindow().setAttributes(lpWindow);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener2(dialog, 2));
                dialog.show();
                dialog.getWindow().setAttributes(lpWindow);
                break;
            case 5:
                g9_2.a((g9_2) this.target, view);
                break;
            default:
                // Cancels the pending reward and notifies the rewards screen.
                RewardConfirmationDialog rewardConfirmationDialog = (RewardConfirmationDialog) this.target;
                rewardConfirmationDialog.getClass();
                Log.d("RewardConfirmationDialog", "Botón cerrar presionado");
                try {
                    // The log falls back to the text null when no reward is set.
                    Log.d("RewardConfirmationDialog", "Cancelando recompensa: " + (rewardConfirmationDialog.currentReward != null ? rewardConfirmationDialog.currentReward.getTitle() : "null"));
                    // The reward is captured before dismiss(). The check and log below use this
                    // local copy rather than the field.
                    RewardItem2 rewardToCancel = rewardConfirmationDialog.currentReward;
                    rewardConfirmationDialog.dismiss();
                    RewardConfirmationDialog.RewardActionListener listener = rewardConfirmationDialog.listener;
                    // The toast appears only when both a listener and a reward exist. The listener
                    // is cast to RewardCallbacks, so another implementation throws
                    // ClassCastException, which the catch below handles.
                    if (listener != null && rewardToCancel != null) {
                        RewardsActivitySimple.RewardCallbacks callbacks = (RewardsActivitySimple.RewardCallbacks) listener;
                        Log.d("RewardsActivity", "onRewardCanceled para: " + rewardToCancel.getTitle());
                        Toast.makeText(callbacks.activity, "Recompensa cancelada", Toast.LENGTH_SHORT).show();
                    }
                    // Reached only if nothing above threw. In that case cleanup runs even when the
                    // listener or the reward was null.
                    rewardConfirmationDialog.cleanup();
                    break;
                } catch (Exception e) {
                    StringBuilder sb = new StringBuilder("Error cancelando recompensa: ");
                    Log.e("RewardConfirmationDialog", sb.append(e.getMessage()).toString(), e);
                    break;
                }
        }
    }
}
