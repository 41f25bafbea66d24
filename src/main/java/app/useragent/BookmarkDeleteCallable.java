/*
 * Wraps the delete adapter in a transaction on the DAO's database.
 */
package app.useragent;

import com.obdaza.ui.downloadmanager.core.model.data.entity.BrowserBookmark;

import java.util.concurrent.Callable;

/** Deletes one bookmark in its own transaction and returns the number of rows removed. */
public final class BookmarkDeleteCallable implements Callable<Integer> {
    public final BookmarkDaoImpl dao;
    public final BrowserBookmark bookmark;

    public BookmarkDeleteCallable(BookmarkDaoImpl dao, BrowserBookmark bookmark) {
        this.dao = dao;
        this.bookmark = bookmark;
    }

    @Override
    public Integer call() {
        dao.database.beginTransaction();
        try {
            int count = dao.deleteAdapter.handle(bookmark);
            // Success is marked only after handle returns; if handle throws, this line is skipped
            // and endTransaction rolls back. The count is 1 when a row with that url existed and 0
            // otherwise.
            dao.database.setTransactionSuccessful();
            return count;
        } finally {
            dao.database.endTransaction();
        }
    }
}
