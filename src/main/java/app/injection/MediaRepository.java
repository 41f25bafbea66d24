package app.injection;

import app.network.ApiService;

import prefs.SettingsRepository;

/**
 * The part of the media repository that the anime screens reach: the backend and the stored app
 * settings (language, api keys). repository.MediaRepository and AppComponent add the rest.
 */
public class MediaRepository {
    public final ApiService apiService;
    public final SettingsRepository settingsManager;

    public MediaRepository(ApiService apiService, SettingsRepository settingsManager) {
        this.apiService = apiService;
        this.settingsManager = settingsManager;
    }
}
