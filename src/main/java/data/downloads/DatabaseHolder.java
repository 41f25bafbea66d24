/*
 * Wraps one AppDatabase reference, fixed at construction, so it can be handed on as a single
 * object.
 */
package data.downloads;

import androidx.annotation.NonNull;

import com.obdaza.ui.downloadmanager.core.storage.AppDatabase;

public final class DatabaseHolder {

    public final AppDatabase database;

    public DatabaseHolder(@NonNull AppDatabase database) {
        this.database = database;
    }
}
