/*
 * Toggles a favorite for one history entry. It reads the main_account flag from the adapter's
 * preferences, takes the user's id when the flag is set and the profile's id otherwise, asks
 * FavoriteStatusChecker whether the entry exists for that id, and adds or removes it accordingly.
 * The two branches differ only in the repository getter and the exists check; the add and remove
 * calls are the same.
 */
package app.dialog;

import com.obdaza.data.local.entity.History;

import app.dialog.EpisodeAdapter.StreamActionHandler;
import dao.FavoriteStatusChecker;
import app.injection.AppComponent;

/**
 * Action that HistoryClickListener builds. It adds the history entry's id to favorites or removes
 * it (when the user or the profile has it already), for either the user or the profile.
 */
@SuppressWarnings("UnnecessaryLocalVariable")
public final class HistoryUpdateAction implements io.reactivex.rxjava3.functions.Action {
    public final StreamActionHandler host;
    public final History history;

    public HistoryUpdateAction(StreamActionHandler host, History history) {
        this.host = host;
        this.history = history;
    }

    @Override
    public final void run() throws Throwable {
        EpisodeAdapter adapter = host.adapter;
        // Defaults to false when the key is missing, so in that case the profile branch runs.
        boolean is_main_account = adapter.prefs.getBoolean("main_account", false);
        if (is_main_account) {
            AppComponent appComponent = adapter.appComponent;
            // The id is a String, so Integer.parseInt throws NumberFormatException on a
            // non-numeric id and ends run() before any add or remove.
            String id = history.getId();
            int userId = adapter.userRepository.getUser().getId();
            FavoriteStatusChecker favoriteStatusChecker = appComponent.favoriteStatusChecker;
            // Added when the user has no such entry yet, otherwise removed.
            int isMore = favoriteStatusChecker.existsForMainAccount(Integer.parseInt(id), history.getType(), userId) ? 0 : 1;
            if (isMore != 0) {
                favoriteStatusChecker.addFavorite(userId, id, history.getType());
            } else {
                favoriteStatusChecker.removeFavorite(userId, id, history.getType());
            }
            // Returns so the profile branch below does not run as well.
            return;
        }
        {
            AppComponent appComponent = adapter.appComponent;
            String id = history.getId();
            int userId = adapter.userRepository.getProfile().getId();
            FavoriteStatusChecker favoriteStatusChecker = appComponent.favoriteStatusChecker;
            // For example, if existsForProfile returns true, isMore becomes 0 and the entry is
            // removed; if it returns false, isMore is 1 and the entry is added.
            int isMore = favoriteStatusChecker.existsForProfile(Integer.parseInt(id), history.getType(), userId) ? 0 : 1;
            if (isMore != 0) {
                favoriteStatusChecker.addFavorite(userId, id, history.getType());
            } else {
                favoriteStatusChecker.removeFavorite(userId, id, history.getType());
            }
        }
    }
}
