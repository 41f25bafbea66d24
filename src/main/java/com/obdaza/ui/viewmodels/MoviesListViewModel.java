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
    }
}
