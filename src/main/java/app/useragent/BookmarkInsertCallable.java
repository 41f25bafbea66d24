/*
 * Runs the insert adapter inside a transaction on the DAO's database.
 */
package app.useragent;

import com.obdaza.ui.downloadmanager.core.model.data.entity.BrowserBookmark;

import java.util.concurrent.Callable;

/** Writes one bookmark in its own transaction and returns its row id. */
public final class BookmarkInsertCallable implements Callable<Long> {
    public final BookmarkDaoImpl dao;
    public final BrowserBookmark bookmark;

    public BookmarkInsertCallable(BookmarkDaoImpl dao, BrowserBookmark bookmark) {
        this.dao = dao;
        this.bookmark = bookmark;
    }

    @Override
    public Long call() {
        dao.database.beginTransaction();
        try {
            long id = dao.insertAdapter.insertAndReturnId(bookmark);
            // Commit is marked only after the insert returns; a thrown insert skips this line and
            // endTransaction rolls back. Under OR REPLACE, when the url already exists, the
            // returned id is that of the newly written row.
            dao.database.setTransactionSuccessful();
            return id;
        } finally {
            dao.database.endTransaction();
        }
    }
}
