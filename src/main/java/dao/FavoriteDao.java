package dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.obdaza.data.local.entity.Media;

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
}
