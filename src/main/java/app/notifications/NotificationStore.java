package app.notifications;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import model.NotificationItem;

/**
 * The received notifications, newest first, kept as JSON in the app's preferences. Observers get
 * the current list and every change. The app keeps one (AppModule.provideNotificationStore).
 */
public final class NotificationStore {
    static final String KEY = "stored_notifications";

    public final SharedPreferences preferences;
    private final Gson gson = new Gson();
    private final BehaviorSubject<List<NotificationItem>> changes = BehaviorSubject.create();

    public NotificationStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /** The stored notifications now and after each save. */
    public Observable<List<NotificationItem>> observeNotifications() {
        synchronized (this) {
            if (!changes.hasValue()) changes.onNext(load());
        }
        return changes;
    }

    /** The notifications stored now, read from the preferences. */
    public synchronized List<NotificationItem> stored() {
        return load();
    }

    /** Whether a notification for this TMDB id is stored. */
    public synchronized boolean findById(int id) {
        for (NotificationItem item : load()) {
            if (item.id == id) return true;
        }
        return false;
    }

    /** Stores the notification first in the list, replacing one with the same id. */
    public synchronized void save(NotificationItem item) {
        List<NotificationItem> items = load();
        for (int i = items.size() - 1; i >= 0; i--) {
            if (items.get(i).id == item.id) items.remove(i);
        }
        items.add(0, item);
        preferences.edit().putString(KEY, gson.toJson(items)).commit();
        changes.onNext(items);
    }

    private List<NotificationItem> load() {
        String json = preferences.getString(KEY, null);
        List<NotificationItem> items = json == null ? null
                : gson.fromJson(json, new TypeToken<List<NotificationItem>>() {}.getType());
        return items != null ? new ArrayList<>(items) : new ArrayList<>();
    }
}
