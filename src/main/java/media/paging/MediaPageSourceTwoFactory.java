/*
 * Gives the Paging library a new MediaPageSourceTwo on each create() call, all built from the same
 * ApiService and settings. It publishes the newest source through sourceLiveData, which stays
 * empty until the first create().
 */
package media.paging;

import androidx.lifecycle.MutableLiveData;

import com.obdaza.data.local.entity.Media;

import app.network.ApiService;
import androidx.paging.PageKeyedDataSource;
import androidx.paging.DataSource;
import prefs.SettingsRepository;

public final class MediaPageSourceTwoFactory extends DataSource.Factory<Integer, Media> {

    public final MutableLiveData<PageKeyedDataSource<Integer, Media>> sourceLiveData;
    public final ApiService repository;
    public final SettingsRepository profile;

    public MediaPageSourceTwoFactory(ApiService repository, SettingsRepository profile) {
        this.sourceLiveData = new MutableLiveData<>();
        this.repository = repository;
        this.profile = profile;
    }

    @Override
    public final DataSource<Integer, Media> create() {
        MediaPageSourceTwo mediaDataSource = new MediaPageSourceTwo(repository, profile);
        // postValue may run off the main thread and delivers later on it, so observers can briefly
        // still see the previous source.
        sourceLiveData.postValue(mediaDataSource);
        return mediaDataSource;
    }
}
