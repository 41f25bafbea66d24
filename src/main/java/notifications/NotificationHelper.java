package notifications;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;

import app.di2.AppModule;
import app.di2.RoomDatabaseProvider;

import com.obdaza.data.local.EasyPlexDatabase;

import dao.DownloadDao;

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

    public NotificationHelper(Context context) {
        this.context = context.getApplicationContext();
        this.notificationManager = (NotificationManager) this.context.getSystemService(Context.NOTIFICATION_SERVICE);
        this.repository = new Repository((Application) this.context);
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
