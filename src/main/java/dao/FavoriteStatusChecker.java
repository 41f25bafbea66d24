package dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.obdaza.data.local.entity.History;

import java.util.List;

/**
 * The watch history (EasyPlexDatabase.historyDao()): one row per watched media, keyed by its id
 * and type, owned by the user or profile id in userMainId.
 */
@Dao
public interface FavoriteStatusChecker {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(History history);

    @Update
    void update(History history);

    /** The history row of a media id and type ("0" movie, "1" serie, "anime", "streaming"). */
    @Query("SELECT * FROM history WHERE id = :id AND type = :type LIMIT 1")
    LiveData<History> getHistoryItem(int id, String type);

    /** Same lookup as getHistoryItem, under the name the serie screen uses. */
    @Query("SELECT * FROM history WHERE id = :id AND type = :type LIMIT 1")
    LiveData<History> getHistory(int id, String type);

    /** The whole history, oldest first (the continue-watching row of the main account). */
    @Query("SELECT * FROM history")
    LiveData<List<History>> getAllHistory();

    /** The history of one user or profile id, oldest first. */
    @Query("SELECT * FROM history WHERE userMainId = :userId")
    LiveData<List<History>> getHistoryForProfile(int userId);

    /** True when the main account (user id) has a history row for this media id and type. */
    @Query("SELECT EXISTS(SELECT 1 FROM history WHERE id = :id AND type = :type AND userMainId = :userId)")
    boolean existsForMainAccount(int id, String type, int userId);

    /** True when a profile (profile id) has a history row for this media id and type. */
    @Query("SELECT EXISTS(SELECT 1 FROM history WHERE id = :id AND type = :type AND profileId = :profileId)")
    boolean existsForProfile(int id, String type, int profileId);

    /** Gives the history row of this media id and type to a user or profile id. */
    @Query("UPDATE history SET userMainId = :userId WHERE id = :id AND type = :type")
    void addFavorite(int userId, String id, String type);

    /** Deletes the history row of this media id and type that belongs to a user or profile id. */
    @Query("DELETE FROM history WHERE userMainId = :userId AND id = :id AND type = :type")
    void removeFavorite(int userId, String id, String type);

    @Query("DELETE FROM history")
    void deleteAll();
}
