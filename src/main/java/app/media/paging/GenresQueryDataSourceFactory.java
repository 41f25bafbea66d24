package app.media.paging;

import androidx.annotation.NonNull;
import androidx.paging.DataSource;

import app.browse.SortedMediaDataSourceFactory;
import app.network.ApiClient;
import app.network.ApiService;

import com.obdaza.data.local.entity.Media;

import prefs.SettingsRepository;

/**
 * Pages of the titles of one genre (by id) of one type ("movie", "serie", "anime"), for the
 * browse tabs' genre spinners. Each create() builds a new source.
 */
public final class GenresQueryDataSourceFactory extends DataSource.Factory<Integer, Media> {
    public final String genreId;
    public final String type;
    public final SettingsRepository settings;

    public GenresQueryDataSourceFactory(String genreId, String type, SettingsRepository settings) {
        this.genreId = genreId;
        this.type = type;
        this.settings = settings;
    }

    @NonNull
    @Override
    public DataSource<Integer, Media> create() {
        return new SortedMediaDataSourceFactory((ApiService) ApiClient.getApiService(), settings,
                (api, code, page) -> api.getMediaLibraryGenreShow(genreId, type, code, page)).create();
    }
}
