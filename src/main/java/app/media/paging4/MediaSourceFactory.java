package app.media.paging4;

import androidx.annotation.NonNull;

import app.paging.e_2;

import com.obdaza.data.local.entity.Media;

import prefs.SettingsRepository;

/**
 * Each call builds a new MediaPageKeyedSource. All of them share this media type and settings
 * store.
 */
public final class MediaSourceFactory extends e_2.b_2<Integer, Media> {

    public final SettingsRepository store;

    public final String mediaType;

    public MediaSourceFactory(String mediaType, SettingsRepository store) {
        this.store = store;
        this.mediaType = mediaType;
    }

    @NonNull
    @Override
    public final e_2<Integer, Media> a() {
       return new MediaPageKeyedSource(mediaType,store);
    }
}
