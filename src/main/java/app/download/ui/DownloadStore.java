package app.download.ui;

import android.content.Context;

import androidx.annotation.NonNull;

import com.obdaza.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.obdaza.ui.downloadmanager.core.storage.AppDatabase;

import data.downloads.DownloadRepository;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * What the downloads list works on: the stored downloads (dataSource) and the subscriptions its
 * background jobs leave behind (disposables, cleared with the list's view model).
 */
public final class DownloadStore {
    public final DownloadRepository dataSource;
    public final CompositeDisposable disposables = new CompositeDisposable();
    /** Whether the next deletion also removes the file (the delete dialog's check box). */
    public boolean deleteWithFile;

    public DownloadStore(@NonNull Context context) {
        this.dataSource = new DownloadRepository(context.getApplicationContext(), AppDatabase.getInstance(context));
    }

    /** Deletes the row (and the file when deleteWithFile) off the main thread. */
    public void delete(@NonNull DownloadInfo info) {
        boolean withFile = deleteWithFile;
        disposables.add(Completable.fromAction(() -> dataSource.deleteDownload(info, withFile))
                .subscribeOn(Schedulers.io())
                .subscribe());
    }
}
