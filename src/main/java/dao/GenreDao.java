package dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.obdaza.data.local.entity.Stream;

/**
 * The streaming channels the user keeps in the local list.
 */
@Dao
public interface GenreDao {

    /** True when a channel with this id is in the local list. */
    @Query("SELECT EXISTS(SELECT 1 FROM stream WHERE id = :id)")
    boolean isInWatchlist(int id);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Stream stream);

    @Delete
    void delete(Stream stream);
}
