package dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.obdaza.data.model.media.Resume;

/**
 * The resume points stored on the device (used when the app's settings keep resumes offline),
 * keyed by the media or episode id and, for accounts with profiles, by the profile id.
 */
@Dao
public interface SettingsDao {

    @Query("SELECT * FROM resume WHERE tmdb = :id LIMIT 1")
    LiveData<Resume> getResume(int id);

    @Query("SELECT * FROM resume WHERE tmdb = :id AND profileId = :profileId LIMIT 1")
    LiveData<Resume> getResumeForProfile(int id, int profileId);

    @Query("SELECT * FROM resume WHERE tmdb = :episodeId LIMIT 1")
    LiveData<Resume> getResumeByEpisode(int episodeId);

    @Query("SELECT * FROM resume WHERE tmdb = :episodeId AND profileId = :profileId LIMIT 1")
    LiveData<Resume> getResumeByEpisodeAndProfile(int episodeId, int profileId);

    /** Stores the player's resume point, replacing the row with the same id. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Resume resume);
}
