package dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.obdaza.data.local.entity.Animes;

/**
 * The animes the user keeps in the local list.
 */
@Dao
public interface AnimeDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Animes anime);

    @Delete
    void delete(Animes anime);

    /** True when an anime with this id is in the local list. */
    @Query("SELECT EXISTS(SELECT 1 FROM animes WHERE id = :id)")
    boolean hasAnime(int id);
}
