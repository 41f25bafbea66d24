/*
 * Paging DataSource.Factory that builds a new MediaPageKeyedSource, with the same media type and
 * settings repository, every time the paging library asks for a source.
 */
package app.media.paging4;

import androidx.annotation.NonNull;

import androidx.paging.DataSource;

import com.obdaza.data.local.entity.Media;

import prefs.SettingsRepository;

public final class MediaSourceFactory extends DataSource.Factory<Integer, Media> {

    public final SettingsRepository store;

    public final String mediaType;

    public MediaSourceFactory(String mediaType, SettingsRepository store) {
        this.store = store;
        this.mediaType = mediaType;
    }

    @NonNull
    @Override
    public final DataSource<Integer, Media> create() {
       return new MediaPageKeyedSource(mediaType,store);
    }
}
