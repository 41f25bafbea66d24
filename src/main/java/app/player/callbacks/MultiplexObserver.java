/*
 * One LiveData observer that serves four screens, chosen by kind. Kind 0 restores the player
 * position from a saved Resume, kind 1 fills the download dialog's name spinner, kind 2 submits a
 * paged list to the browse grid, and any other kind updates the favorite button on the details
 * screen. Both target and the observed value are cast to the types that go with kind, so a
 * mismatch throws ClassCastException.
 */
package app.player.callbacks;

import androidx.lifecycle.Observer;

import app.ads2.AppUtils;
import app.browse.CategorySpinnerListener;
import app.listeners.AddDownloadDialog;
import app.watchlist.WatchlistResponse;
import androidx.paging.PagedList;
import app.player.PlayerViewModel2;
import com.obdaza.R;
import com.obdaza.data.model.media.Resume;
import com.obdaza.ui.moviedetails.MovieDetailsActivity;
import com.obdaza.ui.player.activities.EasyPlexMainPlayer;
import java.util.List;
import work.WorkNameEntry;

public final class MultiplexObserver implements Observer
{

    /**
     * The screen object that owns this observer; its type has to match kind.
     */
    public final Object target;
    /**
     * Selects the handler: 0 for a Resume, 1 for a name list, 2 for a paged list, and any other
     * value for a watchlist response.
     */
    public final int kind;

    @Override
    public final void onChanged(Object value)
    {
        Object requested;
        switch (kind)
        {
            case 0:
                requested = value;
                final Resume list = (Resume) requested;
                    onResumeLoaded(this, list);
                break;
            case 1:
                requested = value;
                final List items = (List) requested;
                    onNamesLoaded(this, items);
                break;
            case 2:
                requested = value;
                final PagedList items2 = (PagedList) requested;
                    onGridItemsLoaded(this, items2);
                break;
            default:

                    onFavoriteStatusLoaded(this, (WatchlistResponse) value);

        }
    }

    private static void onResumeLoaded(
    MultiplexObserver self, Resume list) {
        int TIME_UNSET = EasyPlexMainPlayer.statusNone;
        EasyPlexMainPlayer mainPlayer = (EasyPlexMainPlayer)self.target;
        // A null Resume leaves the position untouched, with no seek at all.
        if (list != null) {
            if (list.getMediaId() != null) {
                // The saved position is used only when its media id equals the view model's
                // quality label and its profile equals the current profile; every other case
                // starts from 0.
                if (list.getMediaId().equals(((PlayerViewModel2)mainPlayer.getPlayerViewModel()).getQualityLabel()) && AppUtils.getCurrentProfile(mainPlayer).equals(list.getProfileName())) {
                    // Negative positions are clamped: a saved -5 seeks to 0, while 120000 seeks to
                    // 120000.
                    if (list.getPosition().intValue() < 0) {
                        mainPlayer.player.seekTo(0L);
                    } else {
                        mainPlayer.player.seekTo(list.getPosition().intValue());
                    }
                } else {
                    mainPlayer.player.seekTo(0L);
                }
            } else {
                mainPlayer.player.seekTo(0L);
            }
        }
    }

    private static void onNamesLoaded(
   MultiplexObserver self, List items) {
        AddDownloadDialog dialog = (AddDownloadDialog) self.target;
        String selectedTitle = dialog.host.item.name;
        // -1 means no entry matched yet; with a null title it stays -1 and is passed on unchanged.
        int selectedIndex = -1;
        if (selectedTitle != null) {
            // The first entry whose name equals the current title wins, and later duplicates are
            // ignored.
            for (int i = 0; i < items.size(); i++) {
                if (selectedTitle.equals(((WorkNameEntry) items.get(i)).name)) {
                    selectedIndex = i;
                    break;
                }
            }
        }
        // Keep the current title selectable even when the loaded list lacks it
        if (selectedIndex < 0 && selectedTitle != null) {
            // The added entry is marked isDeleted and appended, so a list of 3 without the title
            // grows to 4 and the selection becomes index 3.
            WorkNameEntry newItem = new WorkNameEntry(selectedTitle);
            newItem.isDeleted = true;
            // This changes the loaded list itself, so it must be mutable; an unmodifiable list
            // throws UnsupportedOperationException.
            items.add(newItem);
            selectedIndex = items.size() - 1;
        }
        // The dialog's existing list is cleared and refilled instead of being replaced, so any
        // holder of dialog.names sees the new entries.
        dialog.names.clear();
        dialog.names.addAll(items);
        dialog.binding.categorySpinner.setSelection(selectedIndex);
    }

    private static void onGridItemsLoaded(
   MultiplexObserver self, PagedList items) {
        ((CategorySpinnerListener) self.target).fragment.adapter.submitList(items);
    }

    private static void onFavoriteStatusLoaded(MultiplexObserver self, WatchlistResponse response) {
         int NONE = MovieDetailsActivity.NONE;
        MovieDetailsActivity activity = (MovieDetailsActivity)self.target;


                // Status 1 shows the in-favorite icon and sets isLoading to true; any other status
                // shows the add icon and sets it to false, so isLoading follows the favorite
                // state.
                if (response.getStatus() == 1) {
                    activity.isLoading = true;
                    activity.binding.favoriteButton.setImageResource(R.drawable.ic_in_favorite);
                } else {
                    activity.isLoading = false;
                    activity.binding.favoriteButton.setImageResource(R.drawable.add_from_queue);
                }

    }

    public MultiplexObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
