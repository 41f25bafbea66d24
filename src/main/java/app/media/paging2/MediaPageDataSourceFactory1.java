/*
 * Gives the paging library a new MediaPageDataSource1 on each create() call, all sharing one
 * ApiService and SettingsRepository, and publishes each new source through dataSourceLiveData so
 * observers can reach the one in use.
 */
package app.media.paging2;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.network.ApiService;

import com.obdaza.data.local.entity.Media;

import prefs.SettingsRepository;

public final class MediaPageDataSourceFactory1 extends androidx.paging.DataSource.Factory {

    @NonNull
    public final ApiService repository;

    @NonNull
    public final SettingsRepository profileProvider;

    public final MutableLiveData<androidx.paging.PageKeyedDataSource<Integer, Media>>
            dataSourceLiveData = new MutableLiveData<>();

    public MediaPageDataSourceFactory1(@NonNull ApiService myRepository,
                                      @NonNull SettingsRepository profileProvider) {
        this.repository = myRepository;
        this.profileProvider = profileProvider;
    }

    @NonNull
    @Override
    public final androidx.paging.DataSource create() {
        MediaPageDataSource1 dataSource = new MediaPageDataSource1(repository, profileProvider);
        // postValue may run on any thread and delivers on the main thread later, so observers can
        // see the source after create() returns.
        dataSourceLiveData.postValue(dataSource);
        return dataSource;
    }
}
