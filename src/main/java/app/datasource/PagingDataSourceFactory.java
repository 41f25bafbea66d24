package app.datasource;

import androidx.annotation.NonNull;
import androidx.paging.DataSource;

import app.browse.SortedMediaDataSourceFactory;
import app.network.ApiClient;
import app.network.ApiService;

import com.obdaza.data.local.entity.Media;

import prefs.ContentManager;
import prefs.SettingsRepository;

/**
 * Pages of one user's titles of one type (user/{id}/{type}), asked with the signed-in user's
 * token, page 1 first. Each create() builds a new source.
 */
public final class PagingDataSourceFactory extends DataSource.Factory<Integer, Media> {
    public final String userId;
    public final SettingsRepository settings;
    public final String type;
    public final ContentManager tokens;

    public PagingDataSourceFactory(String userId, SettingsRepository settings, String type, ContentManager tokens) {
        this.userId = userId;
        this.settings = settings;
        this.type = type;
        this.tokens = tokens;
    }

    @NonNull
    @Override
    public DataSource<Integer, Media> create() {
        return new SortedMediaDataSourceFactory((ApiService) ApiClient.INSTANCE.getAuthenticatedService(tokens), settings,
                (api, code, page) -> api.getUserByType(userId, type, page)).create();
    }
}
