package rl;

import com.obdaza.data.local.EasyPlexDatabase;

/**
 * The local side of the media data: the app's Room database.
 */
public final class LocalSource {
    public final EasyPlexDatabase database;

    public LocalSource(EasyPlexDatabase database) {
        this.database = database;
    }
}
