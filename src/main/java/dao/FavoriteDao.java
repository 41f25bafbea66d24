package dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import androidx.lifecycle.LiveData;

import com.obdaza.data.local.entity.Media;

import java.util.List;

/**
 * The movies the user keeps in the local list ("My List" / favourites), one row per media id.
 */
@Dao
public interface FavoriteDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Media media);

    @Delete
    void delete(Media media);

    /** True when a movie with this id is in the local list. */
    @Query("SELECT EXISTS(SELECT 1 FROM favoritemovies WHERE id = :id)")
    boolean isFavorite(int id);

    /** Same check as isFavorite, under the name the detail screens use. */
    @Query("SELECT EXISTS(SELECT 1 FROM favoritemovies WHERE id = :id)")
    boolean hasFavorite(int id);

    /** Same check as isFavorite, under the name the watchlist button uses. */
    @Query("SELECT EXISTS(SELECT 1 FROM favoritemovies WHERE id = :id)")
    boolean isInWatchlist(int id);

    /** Every movie of the local list, newest rows last; emitted again after each change. */
    @Query("SELECT * FROM favoritemovies")
    LiveData<List<Media>> getAll();

    /** Empties the local list (Settings' "Clear My List"). */
    @Query("DELETE FROM favoritemovies")
    void deleteAll();
}
