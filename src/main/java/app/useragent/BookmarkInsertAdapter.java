/*
 * Gives Room the insert statement for bookmarks and binds one bookmark's fields to it;
 * BookmarkListInsertAdapter reuses both for lists.
 */
package app.useragent;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obdaza.ui.downloadmanager.core.model.data.entity.BrowserBookmark;

/** Writes one bookmark; a bookmark with the same url replaces the stored one. */
public class BookmarkInsertAdapter extends EntityInsertionAdapter<BrowserBookmark> {

    public BookmarkInsertAdapter(@NonNull RoomDatabase database) {
        super(database);
    }

    @NonNull
    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `BrowserBookmark` (`url`,`name`,`dateAdded`) VALUES (?,?,?)";
    }

    @Override
    public void bind(@NonNull SupportSQLiteStatement statement, BrowserBookmark bookmark) {
        // Indexes are 1-based and follow the column list in createQuery: 1 is url, 2 is name, 3 is
        // dateAdded.
        statement.bindString(1, bookmark.url);
        statement.bindString(2, bookmark.name);
        statement.bindLong(3, bookmark.dateAdded);
    }
}
