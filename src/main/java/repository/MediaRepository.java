package repository;

import android.content.SharedPreferences;

import app.network.ApiService;
import app.network2.ApiClients;

import dao.FavoriteDao;
import dao.FavoriteStatusChecker;
import dao.GenreDao;

import prefs.ContentManager;
import prefs.SettingsRepository;

import status.StatusApi;

/**
 * The media repository as the movie screens see it: the backend under the names they use, the
 * external metadata backend, the local list and history tables and the preferences holding the
 * "main_account" flag. app.injection.AppComponent is the full repository built by the injector.
 */
public class MediaRepository extends app.injection.MediaRepository {
    public final ApiService api;
    public final ApiService requestInterface;
    public final ApiService externalApiService;
    public final FavoriteDao favoriteDao;
    public final FavoriteDao mediaDao;
    public final FavoriteStatusChecker favoriteStatusChecker;
    /** The streaming channels the user keeps in the local list. */
    public final GenreDao dao;
    public final SharedPreferences preferences;
    public final SettingsRepository settings;
    /** The signed-in user's token store; set by the injector after construction. */
    public ContentManager watchProgress;
    /** The backend's licence check, and the key the app checks with. */
    public final StatusApi statusApi = ApiClients.retrofit.create(StatusApi.class);
    public final String statusKey = StatusApi.KEY;
    /** The received push notifications (the home screen's notification list). */
    public final app.notifications.NotificationStore notificationStore;

    public MediaRepository(ApiService api, ApiService externalApi, FavoriteDao favoriteDao,
            FavoriteStatusChecker historyDao, GenreDao streamDao, SharedPreferences preferences,
            SettingsRepository settings) {
        super(signedIn(preferences), settings);
        this.api = api;
        this.requestInterface = api;
        this.externalApiService = externalApi;
        this.favoriteDao = favoriteDao;
        this.mediaDao = favoriteDao;
        this.favoriteStatusChecker = historyDao;
        this.dao = streamDao;
        this.preferences = preferences;
        this.settings = settings;
        this.notificationStore = app.di2.AppModule.provideNotificationStore(preferences);
    }

    /**
     * The backend as apiService reaches it: the app's service with the session's token added while
     * one is stored in preferences, so the user's own answers (resumes) come back for that user.
     */
    static ApiService signedIn(SharedPreferences preferences) {
        ContentManager session = new ContentManager(0);
        session.preferences = preferences;
        session.editor = preferences.edit();
        return (ApiService) app.network.ApiClient.INSTANCE.getAuthenticatedService(session);
    }

    /** A title of the home's featured row by its featured id, read from the home content. */
    public final io.reactivex.rxjava3.core.Observable<com.obdaza.data.model.featureds.Featured> fetchFeatured(String id) {
        return api.getMobileMedia(settings.getSettings().language)
                .flatMap(home -> io.reactivex.rxjava3.core.Observable.fromIterable(
                        home.getFeatured() == null ? java.util.Collections.<com.obdaza.data.model.featureds.Featured>emptyList() : home.getFeatured()))
                .filter(featured -> id.equals(String.valueOf(featured.getId())))
                .take(1);
    }

    /** An anime's details by its id. */
    public final io.reactivex.rxjava3.core.Observable<com.obdaza.data.local.entity.Media> getAnimeById(String id) {
        return api.getAnimeShow(id, settings.getSettings().language);
    }

    /** A series' details by its id. */
    public final io.reactivex.rxjava3.core.Observable<com.obdaza.data.local.entity.Media> getSerieById(String id) {
        return api.getSeriesShow(id, settings.getSettings().language);
    }

    /** A series episode's streams (the episode with its videos) by the episode's id. */
    public final io.reactivex.rxjava3.core.Observable<responses.CommentsResponse> getEpisodeStreams(String episodeId) {
        return api.getSeriesEpisodeShow(episodeId, settings.getSettings().getApiKey());
    }

    /** The signed-in user's token store (Kotlin callers read it as tokenManager). */
    public final ContentManager getTokenManager() {
        return watchProgress;
    }

    /** The same token store, as the pager factories name it. */
    public final ContentManager getContentManager() {
        return watchProgress;
    }
}
