/*
 * Packs one of two deferred operations into an RxJava Action, chosen by kind when run. Kind 0
 * inserts a WorkNameEntry through the task DAO of a DownloadSettingsViewModel. Any other kind
 * finishes a BookmarkEditor with an OK result whose intent carries the bookmark.
 */
package app.listeners;

import android.content.Intent;

import io.reactivex.rxjava3.functions.Action;

import bookmarks.BookmarkEditor;

import com.obdaza.ui.downloadmanager.core.model.data.entity.BrowserBookmark;

import ui.dialog.ResultHandler;

import work.WorkNameEntry;

public final class DeferredActionRunnable implements Action {

    public final int kind;

    /**
     * Receiver and argument are cast in run to the types the kind needs, so a mismatch fails there
     * with ClassCastException.
     */
    public final Object receiver;
    public final Object argument;

    public DeferredActionRunnable(int kind, Object receiver, Object argument) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public void run() {
        switch (this.kind){
            case 0:
                DownloadSettingsViewModel receiver0 = (DownloadSettingsViewModel) this.receiver;
                WorkNameEntry argument0 = (WorkNameEntry) this.argument;
                receiver0.repository.database.getTaskDao().insert(argument0);
                break;
            default:
                BookmarkEditor receiver1 = (BookmarkEditor) this.receiver;
                BrowserBookmark lbookmark = (BrowserBookmark) this.argument;
                final Intent intent1 = new Intent("result_action_apply_changes");
                intent1.putExtra("bookmark", lbookmark);
                receiver1.finishWithResult(intent1, ResultHandler.ResultCode.OK);
                break;
        }

    }
}
