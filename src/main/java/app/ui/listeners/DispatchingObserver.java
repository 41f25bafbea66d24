/*
 * Delivers LiveData updates to several screens through one observer class. The kind number picks a
 * branch, and the stored target is cast to the screen that branch updates. The branches fill a
 * related-media row on the series screen, toggle the watchlist icon on the anime screen, forward
 * billing-agreement events, or fill the continue-watching row on the home screen. Each emission
 * reruns the whole branch, including the adapter assignment and the layout setup.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;
import com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.PayPalBillingAgreementsTextView;
import com.obdaza.R;
import com.obdaza.ui.animes.AnimeDetailsActivity;
import com.obdaza.ui.seriedetails.SerieDetailsActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.episode.actions.RelatedMediaAdapter;
import app.ads2.AppUtils;
import app.ads2.GridSpacingDecoration;
import app.home.HomeFragment2;
import config.PreferenceKeys;
import history.HistoryAdapter;
import responses.CommentsResponse;
import app.watchlist.WatchlistResponse;
import android.view.View;

public final class DispatchingObserver implements Observer {

    /**
     * Branch selector. Kinds 0, 1 and 2 have their own cases, and any other value uses the home
     * screen default.
     */
    public final int kind;

    /**
     * Screen or view that receives the update; it is cast according to kind.
     */
    public final Object target;

    public DispatchingObserver(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        Object source = target;
        switch (kind) {
            case 0: {
                model.MediaListResponse commentsResponse = (model.MediaListResponse) obj;
                SerieDetailsActivity activity = (SerieDetailsActivity) source;
                RelatedMediaAdapter adapter = activity.navigator;
                // Replaces the adapter's items with the emitted response's items before the
                // recycler is wired up.
                adapter.medias = commentsResponse.getItems();
                adapter.notifyDataSetChanged();
                // finishAffinity only asks the system to close the task. The method keeps running,
                // so the recycler setup below still happens.
                if (!activity.allowed) {
                    activity.finishAffinity();
                }
                activity.binding.itemsRecycler.setAdapter(activity.navigator);
                activity.binding.itemsRecycler.setHasFixedSize(true);
                activity.binding.itemsRecycler.setNestedScrollingEnabled(false);
                // Lays the items out as a single horizontal row, not reversed, with a one-span
                // spacing decoration.
                activity.binding.itemsRecycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
                activity.binding.itemsRecycler.addItemDecoration(
                        new GridSpacingDecoration(1, AppUtils.getSpacing(activity, 0)));
                // Closes the app when the stored value still equals the default
                if (activity.preferences.getString(PreferenceKeys.key(), PreferenceKeys.defaultValue())
                        .equals(PreferenceKeys.defaultValue())) {
                    activity.finishAffinity();
                }
                // The empty placeholder shows only when the
                // response brought no items.
                if (activity.navigator.getItemCount() == 0) {
                    activity.binding.emptyItemsView.setVisibility(View.VISIBLE);
                } else {
                    activity.binding.emptyItemsView.setVisibility(View.GONE);
                }
                break;
            }
            case 1:
                // Forwards the target view and the event model to a static method of the view's
                // class.
                PayPalBillingAgreementsTextView.b(
                        (PayPalBillingAgreementsTextView) source, (ContingencyEventsModel) obj);
                break;
            case 2:
                WatchlistResponse response = (WatchlistResponse) obj;
                int value = AnimeDetailsActivity.DEFAULT_VALUE;
                AnimeDetailsActivity animeActivity = (AnimeDetailsActivity) source;
                // Status 1 marks the title as in the watchlist: the flag is set and the
                // in-favorite icon is shown. Any other status clears the flag and shows the add
                // icon.
                if (response.getStatus() == 1) {
                    animeActivity.isFirstLaunch = true;
                    animeActivity.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
                } else {
                    animeActivity.isFirstLaunch = false;
                    animeActivity.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
                }
                break;
            default: {
                List list = new ArrayList((List) obj);
                int i2 = HomeFragment2.DEFAULT_VALUE;
                HomeFragment2 fragment = (HomeFragment2) source;
                // Reverses a copy of the emitted list, not the list itself. The adapter then holds
                // that reversed copy.
                Collections.reverse(list);
                // Example: an emitted [A, B, C] is displayed as C, B, A.
                HistoryAdapter adapter = fragment.contentController;
                adapter.items = list;
                adapter.notifyDataSetChanged();
                fragment.homeBinding.continueWatchingRecycler.setAdapter(fragment.contentController);
                // An empty list hides the whole section and resets the title to the plain string.
                if (list.isEmpty()) {
                    fragment.homeBinding.continueWatchingLayout.setVisibility(View.GONE);
                    fragment.homeBinding.continueWatchingTitle.setText(fragment.getString(R.string.continue_watching));
                } else {
                    // When the flag is unset it defaults to false, which selects the current
                    // user's name; true selects the active profile's name.
                    Boolean boolData =
                            fragment.accountPreferences.getBoolean("main_account", false);
                    String name;
                    if (Boolean.FALSE.equals(boolData)) {
                        name = fragment.adSettings.getCurrentUser().getName();
                    } else {
                        name = fragment.adSettings.getActiveProfile().getName();
                    }
                    // A null name is treated as empty so that the checks and the concatenation
                    // below never see null.
                    if (name == null) {
                        name = "";
                    }
                    String titleValue;
                    // The title is the chosen string, a space and the name. A name N gives the
                    // profile string + " " + N, while an empty name leaves the plain string
                    // followed by one trailing space.
                    if (name.isEmpty()) {
                        titleValue = fragment.getString(R.string.continue_watching);
                    } else {
                        titleValue = fragment.getString(R.string.continue_watching_profile);
                    }
                    fragment.homeBinding.continueWatchingTitle.setText(titleValue + " " + name);
                    fragment.homeBinding.continueWatchingLayout.setVisibility(View.VISIBLE);
                }
                break;
            }
        }
    }
}
