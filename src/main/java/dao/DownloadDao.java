package dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.obdaza.data.local.entity.Download;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

/**
 * The downloaded media. getAll() emits the whole table again after every change.
 */
@Dao
public interface DownloadDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Download download);

    @Query("SELECT * FROM download")
    Observable<List<Download>> getAll();
}
