/*
 * Forwards each change of the task DAO's live list into DownloadRepository.downloads, but only
 * once the database has signalled that it exists. Lists emitted before that point are dropped, not
 * queued.
 */
package data.downloads;

import androidx.lifecycle.Observer;

import com.obdaza.ui.downloadmanager.core.storage.AppDatabase;

import java.util.List;

public final class DownloadListObserver implements Observer {

    public final DownloadRepository repository;

    public final AppDatabase database;

    public DownloadListObserver(DownloadRepository repository, AppDatabase database) {
        this.repository = repository;
        this.database = database;
    }

    @Override
    public final void onChanged(Object value) {
        List list = (List) value;
        DownloadRepository repository = this.repository;
        // InitDownloadsTask posts TRUE to databaseExists after seeding; the check is for any
        // non-null value, so even FALSE would let lists through.
        if (this.database.databaseExists.getValue() != null) {
            repository.downloads.postValue(list);
        }
    }
}
