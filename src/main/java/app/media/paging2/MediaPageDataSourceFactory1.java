package app.media.paging2;

import androidx.annotation.NonNull;
import androidx.lifecycle.p0_2;

import app.network.ApiService;

import com.obdaza.data.local.entity.Media;

import prefs.SettingsRepository;

public final class MediaPageDataSourceFactory1 extends b6.e_2.b_2 {

    @NonNull
    public final ApiService repository;

    @NonNull
    public final SettingsRepository profileProvider;

    public final p0_2<b6.v_2<Integer, Media>>
            dataSourceLiveData = new p0_2<>();

    public MediaPageDataSourceFactory1(@NonNull ApiService myRepository,
                                      @NonNull SettingsRepository profileProvider) {
        this.repository = myRepository;
        this.profileProvider = profileProvider;
    }

    /**
     * Each call builds a new MediaPageDataSource1 that shares this factory's repository and
     * profileProvider. It also posts that source to dataSourceLiveData, so holders of that field
     * can reach the latest one.
     */
    @NonNull
    @Override
    public final b6.e_2 a() {
        MediaPageDataSource1 dataSource = new MediaPageDataSource1(repository, profileProvider);
        dataSourceLiveData.postValue(dataSource);
        return dataSource;
    }
}
