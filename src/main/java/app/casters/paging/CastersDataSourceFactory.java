package app.casters.paging;

import androidx.annotation.NonNull;
import androidx.paging.DataSource;

import app.media.paging.MediaPageDataSource;

import com.obdaza.data.local.entity.Media;

import prefs.SettingsRepository;

/**
 * Builds the casters list source: the "cast" type of genres/{type}/all, paged. The filter (e.g.
 * "allCasters") picks all casters, the only list the endpoint gives.
 */
public final class CastersDataSourceFactory extends DataSource.Factory<Integer, Media> {
    public final String filter;
    public final SettingsRepository settings;

    public CastersDataSourceFactory(String filter, SettingsRepository settings) {
        this.filter = filter;
        this.settings = settings;
    }

    @NonNull
    @Override
    public DataSource<Integer, Media> create() {
        return new MediaPageDataSource("cast", settings);
    }
}
