package com.obdaza.ui.viewmodels;

import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import app.injection.AppComponent;

import com.obdaza.data.local.entity.History;

import java.util.List;

import prefs.ContentManager;
import prefs.DeviceInfoPrefs;
import prefs.SettingsRepository;
import prefs.UserPrefs;

/**
 * The home screen's continue-watching lists, read from the local history: watchHistory holds all
 * of it, profileWatchHistory the part of the profile that was current when the view model was
 * built (the "profile_id" the user preferences hold).
 */
public class MoviesListViewModel extends ViewModel {
    public final AppComponent repository;
    public final LiveData<List<History>> watchHistory;
    public final LiveData<List<History>> profileWatchHistory;
    /**
     * The stored notifications (the home screen's notification list and its badge), read again from
     * the app's preferences each time the list gets an active observer (the home's refresh
     * receiver re-attaches its observer after a notification was stored elsewhere).
     */
    public final androidx.lifecycle.MutableLiveData<List<model.NotificationItem>> moviesList =
            new androidx.lifecycle.MutableLiveData<List<model.NotificationItem>>() {
                @Override
                protected void onActive() {
                    reload();
                }
            };

    /**
     * Takes the injector's ten bindings in order; the lists need only the repository and the user
     * preferences.
     */
    public MoviesListViewModel(AppComponent repository, UserPrefs userPrefs, DeviceInfoPrefs deviceInfoPrefs,
            SharedPreferences preferences, SettingsRepository settings, UserPrefs userPrefs2,
            SettingsRepository settings2, SharedPreferences preferences2, ContentManager tokenManager,
            DeviceInfoPrefs deviceInfoPrefs2) {
        this.repository = repository;
        this.watchHistory = repository.historyDao.getAllHistory();
        this.profileWatchHistory = repository.historyDao.getHistoryForProfile(userPrefs.prefs.getInt("profile_id", 0));
        this.notificationStore = app.di2.AppModule.provideNotificationStore(preferences);
        reload();
    }

    private final app.notifications.NotificationStore notificationStore;

    /** Reads the stored notifications again into moviesList. */
    public final void reload() {
        this.moviesList.setValue(notificationStore.stored());
    }

    /** Deletes every stored history row (both continue-watching lists follow), off the main thread. */
    public final void clearHistory() {
        androidx.arch.core.executor.ArchTaskExecutor.getInstance().executeOnDiskIO(repository.historyDao::deleteAll);
    }

    /** Empties the in-memory notification list. */
    public final void clearCache() {
        this.moviesList.setValue(new java.util.ArrayList<>());
    }

    public final void clearCachedData() {
        clearCache();
    }

    /** Deletes the stored history. */
    public final void clearData() {
        clearHistory();
    }

    public final void clearSavedData() {
        clearHistory();
    }

    /** Empties both the in-memory list and the stored history. */
    public final void clearAll() {
        clearCache();
        clearHistory();
    }

    /** Empties the user's local list ("My List"), on the io scheduler. */
    public void clearMyList() {
        io.reactivex.rxjava3.core.Completable.fromAction(() -> repository.favoritesDao.deleteAll())
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).subscribe();
    }
}
