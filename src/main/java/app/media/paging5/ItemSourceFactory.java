/*
 * Builds the season data source for the paging library and passes it the same category and
 * settings each time.
 */
package app.media.paging5;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.paging.DataSource;
import episodes.MediaItem2;
import prefs.SettingsRepository;

public final class ItemSourceFactory extends DataSource.Factory<Integer, MediaItem2> {

    @Nullable
    public final String category;
    @NonNull
    public final SettingsRepository userSession;

    public ItemSourceFactory(@Nullable final String category,
                             @NonNull final SettingsRepository userSession) {
        this.userSession = userSession;
        this.category = category;
    }

    @Override
    public @NonNull DataSource<Integer, MediaItem2> create() {
        // A new source is made per call, since the library asks for a fresh one after the old one
        // is invalidated.
        return new ItemPageKeyedSource(category, userSession);
    }


}
