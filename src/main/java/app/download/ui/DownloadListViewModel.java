package app.download.ui;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

/** Keeps a downloads list's store across configuration changes. */
public final class DownloadListViewModel extends AndroidViewModel {
    public final DownloadStore repository;

    public DownloadListViewModel(@NonNull Application application) {
        super(application);
        repository = new DownloadStore(application);
    }

    @Override
    protected void onCleared() {
        repository.disposables.clear();
    }
}
