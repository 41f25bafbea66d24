package app.media.paging;

import androidx.annotation.NonNull;

import app.paging.e_2;
import com.obdaza.data.local.entity.Media;
import prefs.SettingsRepository;

public final class MediaDataSourceFactory extends e_2.b_2<Integer, Media> {

    public final SettingsRepository api;
    public final String             category;

    public MediaDataSourceFactory(String category, SettingsRepository api) {
        this.api = api;
        this.category = category;
    }

    @NonNull
    @Override
    public final e_2<Integer, Media> a() {
        return new MediaPageDataSource(category, api);
    }
}
