package downloads;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.concurrent.CopyOnWriteArrayList;

import app.ui.ListenerDispatcher;

/**
 * Watches the download settings: when a network, charging or battery key changes, the downloads'
 * run conditions change, so ListenerDispatcher (its default kind) enqueues RescheduleAllWorker and
 * reports back here. Listeners (e.g. the downloads screen) hear what changed.
 */
public final class DownloadScheduler implements SharedPreferences.OnSharedPreferenceChangeListener {
    public interface Listener {
        void onConditionsChanged(boolean network, boolean battery);

        void onRescheduled();
    }

    public final Context context;
    public final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();
    private final ListenerDispatcher dispatcher;
    public long lastRescheduleTime;

    public DownloadScheduler(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.dispatcher = new ListenerDispatcher(this, 0);
        PreferenceManager.getDefaultSharedPreferences(this.context).registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        if (key != null) {
            try {
                dispatcher.accept(key);
            } catch (Throwable e) {
                throw new RuntimeException(e);
            }
        }
    }

    public void onNetworkSettingsChanged() {
        for (Listener listener : listeners) {
            listener.onConditionsChanged(true, false);
        }
    }

    public void onBatterySettingsChanged() {
        for (Listener listener : listeners) {
            listener.onConditionsChanged(false, true);
        }
    }

    public void onRescheduled() {
        lastRescheduleTime = System.currentTimeMillis();
        for (Listener listener : listeners) {
            listener.onRescheduled();
        }
    }

    public void release() {
        PreferenceManager.getDefaultSharedPreferences(context).unregisterOnSharedPreferenceChangeListener(this);
        listeners.clear();
    }
}
