package notifications;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;

import androidx.core.app.NotificationCompat;

import com.obdaza.R;
import com.obdaza.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.obdaza.ui.downloadmanager.core.storage.AppDatabase;

import dao.CommentPostCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * The app's notifications: its channels go to notificationManager, and the download manager's
 * downloads it follows are reached through repository. One instance per process (instance), made
 * by EasyPlexApp when notifications are on.
 */
public final class NotificationHelper {

    public static volatile NotificationHelper instance;

    public final Context context;

    public final NotificationManager notificationManager;

    public final Repository repository;

    /** The helper's subscriptions (the downloads list), disposed together. */
    public final CompositeDisposable disposables = new CompositeDisposable();

    /** The last status seen of each download; null until the first list arrives. */
    private Map<UUID, Integer> knownStatus;

    public NotificationHelper(Context context) {
        this.context = context.getApplicationContext();
        this.notificationManager = (NotificationManager) this.context.getSystemService(Context.NOTIFICATION_SERVICE);
        this.repository = new Repository((Application) this.context);
    }

    /**
     * Handles each new list of the downloads: a running download shows its progress on the running
     * downloads' channel, a waiting one sits on the pending channel, and one that finishes while the
     * app follows it gets a "finished" notification on the finished downloads' channel (downloads
     * already finished in the first list are not announced again). A failed or removed download's
     * notification goes away.
     */
    public void onDownloadsChanged(List<DownloadInfo> downloads) {
        Map<UUID, Integer> statuses = new HashMap<>();
        for (DownloadInfo download : downloads) {
            statuses.put(download.id, download.statusCode);
            int id = download.id.hashCode();
            String title = download.mediaName != null ? download.mediaName : download.fileName;
            Integer before = knownStatus == null ? null : knownStatus.get(download.id);
            switch (download.statusCode) {
                case DownloadInfo.STATUS_RUNNING: {
                    int percent = download.totalBytes > 0 ? (int) (download.curBytes * 100 / download.totalBytes) : 0;
                    notificationManager.notify(id, builder(ActiveDownloadsChannel.CHANNEL_ID, android.R.drawable.stat_sys_download, title, R.string.download_running)
                            .setOngoing(true).setProgress(100, percent, download.totalBytes <= 0).build());
                    break;
                }
                case DownloadInfo.STATUS_PENDING:
                case DownloadInfo.STATUS_PAUSED:
                    notificationManager.notify(id, builder(PendingDownloadsChannel.CHANNEL_ID, android.R.drawable.stat_sys_download, title, R.string.pending).build());
                    break;
                case DownloadInfo.STATUS_SUCCESS:
                    if (knownStatus != null && (before == null || before != DownloadInfo.STATUS_SUCCESS)) {
                        notificationManager.notify(id, builder(notifications.FinishedDownloadsChannel.CHANNEL_ID,
                                android.R.drawable.stat_sys_download_done, title, R.string.finished).setAutoCancel(true).build());
                    }
                    break;
                default:
                    notificationManager.cancel(id);
            }
        }
        if (knownStatus != null) {
            for (UUID gone : knownStatus.keySet()) {
                if (!statuses.containsKey(gone)) notificationManager.cancel(gone.hashCode());
            }
        }
        knownStatus = statuses;
    }

    private NotificationCompat.Builder builder(String channel, int icon, String title, int text) {
        return new NotificationCompat.Builder(context, channel).setSmallIcon(icon)
                .setContentTitle(title).setContentText(context.getString(text));
    }

    /** The downloads the notifications report on. */
    public static final class Repository {

        public final Downloads dao;

        Repository(Application application) {
            this.dao = new Downloads(AppDatabase.getInstance(application).getQueueDao());
        }
    }

    /** The download manager's downloads table, as the notifications follow it. */
    public static final class Downloads {
        private final CommentPostCallback queue;

        Downloads(CommentPostCallback queue) {
            this.queue = queue;
        }

        /** Every download, emitted again after each change of a status or of the progress. */
        public Observable<List<DownloadInfo>> getAll() {
            return queue.observeAll().<List<DownloadInfo>>map(Snapshot::new).toObservable();
        }
    }

    /**
     * A list of downloads that equals another only when every download's status and progress are
     * the same too (a DownloadInfo equals another by its id alone), so that distinctUntilChanged
     * passes on each change the notifications show.
     */
    static final class Snapshot extends ArrayList<DownloadInfo> {
        Snapshot(List<DownloadInfo> downloads) {
            super(downloads);
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof Snapshot) || !super.equals(o)) return false;
            Snapshot other = (Snapshot) o;
            for (int i = 0; i < size(); i++) {
                DownloadInfo a = get(i), b = other.get(i);
                if (a.statusCode != b.statusCode || a.curBytes != b.curBytes || a.totalBytes != b.totalBytes) return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return super.hashCode();
        }
    }
}
