package app.useragent;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.obdaza.ui.downloadmanager.core.model.data.entity.BrowserBookmark;

import java.util.concurrent.Callable;

/** Reads the bookmark of one url, or null when there is none; the query is released after use. */
public final class BookmarkByUrlCallable implements Callable<BrowserBookmark> {
    public final BookmarkDaoImpl dao;
    public final RoomSQLiteQuery query;

    public BookmarkByUrlCallable(BookmarkDaoImpl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public BrowserBookmark call() {
        Cursor cursor = DBUtil.query(dao.database, query, false, null);
        try {
            return cursor.moveToFirst() ? AllBookmarksCallable.read(cursor) : null;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
