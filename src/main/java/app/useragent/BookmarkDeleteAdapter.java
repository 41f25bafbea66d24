/*
 * Supplies Room's delete statement for bookmarks. Room compiles the SQL from createQuery and calls
 * bind for each entity before running it.
 */
package app.useragent;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obdaza.ui.downloadmanager.core.model.data.entity.BrowserBookmark;

/** Deletes a bookmark by its url, the table's key. */
public final class BookmarkDeleteAdapter extends EntityDeletionOrUpdateAdapter<BrowserBookmark> {

    public BookmarkDeleteAdapter(@NonNull RoomDatabase database) {
        super(database);
    }

    @NonNull
    @Override
    public String createQuery() {
        return "DELETE FROM `BrowserBookmark` WHERE `url` = ?";
    }

    @Override
    public void bind(@NonNull SupportSQLiteStatement statement, BrowserBookmark bookmark) {
        // Only the url fills the single placeholder, so name and dateAdded play no part in
        // matching.
        statement.bindString(1, bookmark.url);
    }
}
