package notifications;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import androidx.core.app.NotificationCompat;

import app.di2.AppModule;
import app.di2.RoomDatabaseProvider;

import com.obdaza.data.local.EasyPlexDatabase;

import com.obdaza.R;
import com.obdaza.data.local.entity.Download;

import dao.DownloadDao;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * The app's notifications: its channels go to notificationManager, and the downloads table it
 * follows is reached through repository. One instance per process (instance), made by
 * EasyPlexApp when notifications are on.
 */
public final class NotificationHelper {

    public static volatile NotificationHelper instance;

    public final Context context;

    public final NotificationManager notificationManager;

    public final Repository repository;

    /** The helper's subscriptions (the downloads list), disposed together. */
    public final CompositeDisposable disposables = new CompositeDisposable();

    /** The downloads already known; null until the first list arrives. */
    private Set<String> knownDownloads;

    public NotificationHelper(Context context) {
        this.context = context.getApplicationContext();
        this.notificationManager = (NotificationManager) this.context.getSystemService(Context.NOTIFICATION_SERVICE);
        this.repository = new Repository((Application) this.context);
    }

    /**
     * Handles each new list of the downloads table: the first list only records what is already
     * there; every download that appears later gets a "finished" notification on the finished
     * downloads' channel.
     */
    public void onDownloadsChanged(List<Download> downloads) {
        Set<String> ids = new HashSet<>();
        for (Download download : downloads) {
            ids.add(download.getId());
            if (knownDownloads != null && !knownDownloads.contains(download.getId())) {
                Notification notification = new NotificationCompat.Builder(context, com.google.android.exoplayer2.util.g_2.CHANNEL_ID)
                        .setSmallIcon(android.R.drawable.stat_sys_download_done)
                        .setContentTitle(download.getTitle())
                        .setContentText(context.getString(R.string.finished))
                        .setAutoCancel(true)
                        .build();
                notificationManager.notify(download.getId().hashCode(), notification);
            }
        }
        knownDownloads = ids;
    }

    /** The local downloads the notifications report on. */
    public static final class Repository {

        public final DownloadDao dao;

        Repository(Application application) {
            EasyPlexDatabase database = (EasyPlexDatabase) new RoomDatabaseProvider(new AppModule(), () -> application).get();
            this.dao = database.downloadDao();
        }
    }
}
