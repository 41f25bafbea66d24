package dao;

import androidx.room.Dao;

/**
 * Named by EasyPlexDatabase; no caller queries it yet.
 */
@Dao
public interface AddedSearchDao {
}
