package app.useragent;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;

/**
 * The statement BookmarkListInsertCallable binds once per bookmark of a list (same SQL as a single
 * insert).
 */
public final class BookmarkListInsertAdapter extends BookmarkInsertAdapter {

    public BookmarkListInsertAdapter(@NonNull RoomDatabase database) {
        super(database);
    }
}
