/*
 * Runs a Room query over the bookmark table and maps each cursor row to a BrowserBookmark. read is
 * static so BookmarkByUrlCallable maps its single row the same way.
 */
package app.useragent;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.obdaza.ui.downloadmanager.core.model.data.entity.BrowserBookmark;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/** Reads every bookmark; runs again after each change, so its query is released only in finalize. */
public final class AllBookmarksCallable implements Callable<List<BrowserBookmark>> {
    public final BookmarkDaoImpl dao;
    public final RoomSQLiteQuery query;

    public AllBookmarksCallable(BookmarkDaoImpl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public List<BrowserBookmark> call() {
        Cursor cursor = DBUtil.query(dao.database, query, false, null);
        try {
            // The cursor's count sizes the list up front; an empty table yields an empty list,
            // never null.
            List<BrowserBookmark> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                result.add(read(cursor));
            }
            return result;
        } finally {
            // The cursor is closed even when a row fails to map, but the query itself stays held
            // for the next call.
            cursor.close();
        }
    }

    /**
     * Columns are found by name, so their order in the query does not matter; a missing column
     * makes getColumnIndexOrThrow throw IllegalArgumentException.
     */
    static BrowserBookmark read(Cursor cursor) {
        return new BrowserBookmark(
                cursor.getString(cursor.getColumnIndexOrThrow("url")),
                cursor.getString(cursor.getColumnIndexOrThrow("name")),
                cursor.getLong(cursor.getColumnIndexOrThrow("dateAdded")));
    }

    @Override
    protected void finalize() {
        query.release();
    }
}
