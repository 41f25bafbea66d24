package app.injection;

import android.content.SharedPreferences;

import com.obdaza.data.local.entity.History;
import com.obdaza.data.local.entity.Media;

import app.network.ApiService;

import dao.AddedSearchDao;
import dao.AnimeDao;
import dao.DownloadDao;
import dao.FavoriteDao;
import dao.FavoriteStatusChecker;
import dao.GenreDao;
import dao.SearchDao;
import dao.SeasonDao;
import dao.SettingsDao;

import io.reactivex.rxjava3.core.Observable;

import prefs.SettingsRepository;

/**
 * The app's media repository, built by MediaPlayerProvider: the backend (under the several names
 * the screens use), the local tables (list, history, resumes, animes, downloads) and the stored
 * settings. The stored settings are read from the SharedPreferences it is given.
 */
public class AppComponent extends repository.MediaRepository {
    public final ApiService mainApi;
    public final ApiService externalApi;
    public final ApiService requestService;
    public final ApiService repository;
    public final ApiService mediaRepository;

    public final SettingsRepository omdbRepository;
    public final SettingsRepository settingsRepository;
    /** Reads the stored preferences from a settings repository (the settings screen's). */
    public final extractor.Preferences.Loader preferencesLoader = new extractor.Preferences.Loader();

    public final FavoriteDao favoritesDao;
    public final FavoriteStatusChecker historyDao;
    public final SettingsDao resumeDao;
    public final SettingsDao resumeRepository;
    public final AnimeDao animesDao;
    public final DownloadDao downloadDatabase;
    public final DownloadDao downloadDao;

    // Set by MediaPlayerProvider after construction.
    public ApiService episodes;
    /** The subtitles search service (OpenSubtitles-style searches by IMDb id and episode). */
    public ApiService subtitlesService;
    public SettingsRepository tokens;
    public ApiService userCache;
    public Object adProvider;
    public String apiKey;
    public ApiService playlist;
    public ApiService reporter;
    public Object remoteConfig;
    public ApiService retry;
    public SharedPreferences historyPrefs;

    /**
     * searchDao, addedSearchDao, seasonDao and resolver are taken in the injector's
     * order; no caller reaches them through this repository.
     */
    public AppComponent(DownloadDao downloadDao, GenreDao genreDao, ApiService api, ApiService externalApi,
            FavoriteStatusChecker historyDao, FavoriteDao favoriteDao, SearchDao searchDao, SettingsDao resumeDao,
            AddedSearchDao addedSearchDao, Object resolver, AnimeDao animeDao, SharedPreferences preferences,
            SeasonDao seasonDao) {
        super(api, externalApi, favoriteDao, historyDao, genreDao, preferences, storedSettings(preferences));
        this.mainApi = api;
        this.externalApi = externalApi;
        this.subtitlesService = externalApi;
        this.requestService = api;
        this.repository = apiService;
        this.mediaRepository = api;
        this.omdbRepository = settings;
        this.settingsRepository = settings;
        this.favoritesDao = favoriteDao;
        this.historyDao = historyDao;
        this.resumeDao = resumeDao;
        this.resumeRepository = resumeDao;
        this.animesDao = animeDao;
        this.downloadDatabase = downloadDao;
        this.downloadDao = downloadDao;
    }

    /** The app settings the server sent, as stored in these preferences. */
    static SettingsRepository storedSettings(SharedPreferences preferences) {
        SettingsRepository settings = new SettingsRepository(0);
        settings.preferences = preferences;
        settings.editor = preferences.edit();
        return settings;
    }

    /** The details of one serie, in the language of the stored settings. */
    public final Observable<Media> getMedia(String id) {
        return apiService.getSeriesShow(id, settingsManager.getSettings().language);
    }

    /** Adds a row to the watch history (or replaces the row of the same media). Blocking. */
    public final void insertHistory(History history) {
        historyDao.insert(history);
    }

    /** Saves the changed fields of a history row. Blocking. */
    public final void updateHistory(History history) {
        historyDao.update(history);
    }

    /** All genres (asked with the stored settings' api key). */
    public final Observable<com.obdaza.data.model.genres.GenresByID> getAllGenres() {
        return apiService.getGenresList(settingsManager.getSettings().getApiKey());
    }

    /**
     * The paged source of one network's titles (networks/media/show/{id}), built anew for each
     * network id; isRecent and isPopular pick the order, as in MediaPositionalDataSource.
     */
    public final androidx.paging.DataSource.Factory<Integer, Media> createFactory(String networkId, boolean isRecent, boolean isPopular) {
        SettingsRepository settings = settingsRepository;
        return new androidx.paging.DataSource.Factory<Integer, Media>() {
            @Override
            public androidx.paging.DataSource<Integer, Media> create() {
                return new app.media.paging3.MediaPositionalDataSource(networkId, settings, isRecent, isPopular);
            }
        };
    }
}
