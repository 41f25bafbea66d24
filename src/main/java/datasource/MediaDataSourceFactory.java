package datasource;

import androidx.annotation.NonNull;
import androidx.paging.DataSource;

import com.obdaza.data.local.entity.Media;

import prefs.SettingsRepository;

/**
 * Pages of the titles of one genre (by id), for the genre dialog of the search screen. Each
 * create() builds a new source over the same genre and settings.
 */
public final class MediaDataSourceFactory extends DataSource.Factory<Integer, Media> {
    public final String genreId;
    public final SettingsRepository settings;

    public MediaDataSourceFactory(String genreId, SettingsRepository settings) {
        this.genreId = genreId;
        this.settings = settings;
    }

    @NonNull
    @Override
    public DataSource<Integer, Media> create() {
        return new GenreMediaDataSource(genreId, settings);
    }
}
