package app.download.ui;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

/** Keeps a downloads list's store across configuration changes. */
public final class DownloadListViewModel extends AndroidViewModel {
    public final DownloadStore repository;
    /** Which states the list shows (all by default). */
    public app.download.filter.DownloadFilter statusFilter =
            new app.download.filter.DownloadFilter(app.download.filter.DownloadFilter.Status.ALL);
    /** The search text and sort order the list is narrowed with. */
    public final DownloadFilterState filterState = new DownloadFilterState();

    public DownloadListViewModel(@NonNull Application application) {
        super(application);
        repository = new DownloadStore(application);
    }

    @Override
    protected void onCleared() {
        repository.disposables.clear();
    }
}
