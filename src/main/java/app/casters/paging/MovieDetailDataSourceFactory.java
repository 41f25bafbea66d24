package app.casters.paging;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

import com.obdaza.data.local.entity.Media;

import prefs.SettingsRepository;

/**
 * Builds the filmography source of the cast whose id it is given. It keeps the view model's query
 * live data it was handed.
 */
public final class MovieDetailDataSourceFactory extends DataSource.Factory<Integer, Media> {
    public final String castId;
    public final SettingsRepository settings;
    public final MutableLiveData<String> queryLiveData;

    public MovieDetailDataSourceFactory(String castId, SettingsRepository settings, MutableLiveData<String> queryLiveData) {
        this.castId = castId;
        this.settings = settings;
        this.queryLiveData = queryLiveData;
    }

    @NonNull
    @Override
    public DataSource<Integer, Media> create() {
        return new CastFilmographyDataSource(castId, settings);
    }
}
