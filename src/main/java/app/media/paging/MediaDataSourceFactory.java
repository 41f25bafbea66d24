/*
 * Builds the data source the paging library asks for. Each create call returns a new
 * MediaPageDataSource with the same category and settings repository, so a replacement source
 * repeats the same query from page 1.
 */
package app.media.paging;

import androidx.annotation.NonNull;

import androidx.paging.DataSource;
import com.obdaza.data.local.entity.Media;
import prefs.SettingsRepository;

public final class MediaDataSourceFactory extends DataSource.Factory<Integer, Media> {

    public final SettingsRepository api;
    public final String             category;

    public MediaDataSourceFactory(String category, SettingsRepository api) {
        this.api = api;
        this.category = category;
    }

    @NonNull
    @Override
    public final DataSource<Integer, Media> create() {
        return new MediaPageDataSource(category, api);
    }
}
