/*
 * Builds a new MediaPositionalDataSource on every create call, each sharing this factory's query,
 * settings and flags. Paging asks the factory again after a data source is invalidated, so every
 * new data source starts again from page 1.
 */
package app.media.paging3;

import androidx.annotation.NonNull;

import com.obdaza.data.local.entity.Media;

import androidx.paging.DataSource;

import prefs.SettingsRepository;

public final class MediaDataSourceFactory extends DataSource.Factory<Integer, Media> {

    public final String query;
    public final boolean isRecent;
    public final boolean isPopular;
    public final SettingsRepository params;

    public MediaDataSourceFactory(String query, SettingsRepository params, boolean isRecent, boolean isPopular) {
        this.params = params;
        this.query = query;
        this.isRecent = isRecent;
        this.isPopular = isPopular;
    }

    @NonNull
    @Override
    public DataSource<Integer, Media> create() {
        return new MediaPositionalDataSource(query, params, isRecent, isPopular);
    }
}
