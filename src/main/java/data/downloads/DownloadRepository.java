/*
 * Gives the download screens one place to read and change download records in the Room database.
 * The constructor wires the task DAO's live list into a MediatorLiveData through
 * DownloadListObserver, so observers of downloads see updates once the database is marked as
 * existing. Queue-DAO calls find, insert, update or delete DownloadInfo rows, and a delete can
 * also remove the stored file through the Downloader taken from ServiceLocator.
 */
package data.downloads;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.MediatorLiveData;

import app.storage.Downloader;
import app.storage.ServiceLocator;

import com.obdaza.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.obdaza.ui.downloadmanager.core.storage.AppDatabase;

import java.io.FileNotFoundException;
import java.util.List;
import java.util.UUID;

import timber.log.Timber;
import work.WorkNameEntry;

public final class DownloadRepository implements DownloadGateway {

    public final Context context;

    public final AppDatabase database;

    public final MediatorLiveData<List<WorkNameEntry>> downloads;

    public final Downloader downloader;

    public DownloadRepository(@NonNull Context context, @NonNull AppDatabase database) {
        this.context = context;
        this.database = database;
        this.downloader = ServiceLocator.getDocumentStore(context);
        this.downloads = new MediatorLiveData<>();
        // The observer needs both this repository, to post into downloads, and the database, to
        // check databaseExists first.
        this.downloads.addSource(database.getTaskDao().getAll(), new DownloadListObserver(this, database));
    }

    /**
     * Deletes the row first, then, if withFile is set, resolves the file's Uri from its name and
     * directory and deletes the file. A null Uri, a missing file or a permission error leaves the
     * row deleted and the file in place; errors are only logged.
     */
    public final void deleteDownload(DownloadInfo downloadInfo, boolean withFile) {
        Downloader downloader = this.downloader;
        this.database.getQueueDao().delete(downloadInfo);
        if (withFile) {
            try {
                Uri uri = downloader.getUri(downloadInfo.fileName, downloadInfo.directory);
                if (uri == null) {
                    return;
                }
                downloader.storage.getFile(uri).delete(uri);
            } catch (FileNotFoundException | SecurityException e) {
                Timber.tag("f").e(Log.getStackTraceString(e));
            }
        }
    }

    public final DownloadInfo getDownload(UUID uuid) {
        return this.database.getQueueDao().findById(uuid);
    }

    /**
     * When onlyIfExists is true and no row has the id, nothing is written; otherwise insert picks
     * insert over update. For example, (true, true) on an absent id is a no-op, and (false, true)
     * inserts it.
     */
    public final void saveDownload(DownloadInfo downloadInfo, boolean onlyIfExists, boolean insert) {
        AppDatabase appDatabase = this.database;
        if (onlyIfExists && appDatabase.getQueueDao().findById(downloadInfo.id) == null) {
            return;
        }
        if (insert) {
            appDatabase.getQueueDao().insert(downloadInfo);
        } else {
            appDatabase.getQueueDao().update(downloadInfo);
        }
    }
}
