/*
 * When the RxJava Action runs, deletes the given WorkNameEntry through the view model's task DAO.
 * DeferredActionRunnable with kind 0 performs the matching insert.
 */
package app.listeners;

import io.reactivex.rxjava3.functions.Action;

import work.WorkNameEntry;

public final class RemoveBookmarkRunnable implements Action {

    public final DownloadSettingsViewModel owner;

    public final WorkNameEntry bookmark;

    public RemoveBookmarkRunnable(DownloadSettingsViewModel owner, WorkNameEntry bookmark) {
        this.owner = owner;
        this.bookmark = bookmark;
    }

    @Override
    public void run() {
        DownloadSettingsViewModel rootScope = this.owner;
        final WorkNameEntry _bookmark = this.bookmark;
        rootScope.repository.database.getTaskDao().delete(_bookmark);
    }
}
