/*
 * Builds a fresh media-list source each time the paging library asks for one and publishes the
 * newest one through sourceLiveData, so other code can reach the source in use.
 */
package app.media.paging5;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.network.ApiService;
import androidx.paging.DataSource;
import androidx.paging.PageKeyedDataSource;
import prefs.SettingsRepository;

import com.obdaza.data.local.entity.Media;

public final class MediaListSourceFactory extends DataSource.Factory {

    @NonNull
    public final ApiService apiService;
    @NonNull
    public final SettingsRepository userSession;
    @NonNull
    public final MutableLiveData<PageKeyedDataSource<Integer, Media>> sourceLiveData;

    public MediaListSourceFactory(@NonNull final ApiService apiService,
                                  @NonNull final SettingsRepository userSession) {
        this.apiService = apiService;
        this.userSession = userSession;
        this.sourceLiveData = new MutableLiveData<>();
    }

    @Override
    public DataSource create() {
        final PageKeyedDataSource<Integer, Media> source =
                new MediaListPageKeyedSource(apiService, userSession);
        // postValue sets the value later on the main thread, so observers may see it after
        // create() returns. If two sources are posted before then, only the later one arrives.
        sourceLiveData.postValue(source);
        return source;
    }

}
