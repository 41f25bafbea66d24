package dao;

import com.obdaza.ui.downloadmanager.core.model.data.entity.DownloadInfo;

import java.util.List;
import java.util.UUID;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Single;

/**
 * The download manager's DAO for its DownloadInfo rows (AppDatabase.getQueueDao()); the calls
 * block, so they run off the main thread.
 */
public interface CommentPostCallback {
    void insert(DownloadInfo info);

    void update(DownloadInfo info);

    void delete(DownloadInfo info);

    DownloadInfo findById(java.util.UUID id);

    /** The row of the id, read when subscribed; fails with EmptyResultSetException when gone. */
    Single<DownloadInfo> getInfoById(UUID id);

    /** Every download, newest first, emitted again after each change of the table. */
    Flowable<List<DownloadInfo>> observeAll();
}
