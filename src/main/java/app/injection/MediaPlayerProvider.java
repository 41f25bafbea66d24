package app.injection;

import android.content.SharedPreferences;

import dao.AddedSearchDao;
import dao.AnimeDao;
import dao.DownloadDao;
import dao.FavoriteDao;
import dao.FavoriteStatusChecker;
import dao.GenreDao;
import dao.SearchDao;
import dao.SeasonDao;
import dao.SettingsDao;

import app.network.ApiService;
import prefs.ContentManager;
import prefs.DeviceInfoPrefs;
import prefs.SettingsRepository;
import app.extractor.ResolverApi;
import config.RemoteConfig;

/**
 * Builds a new AppComponent on every get() call. Nothing is cached, so two calls give two separate
 * components, each filled from its own provider lookups.
 */
public final class MediaPlayerProvider implements op.d_2 {
    public final yr.a_2<DownloadDao> downloadDao;
    public final yr.a_2<GenreDao> genreDao;
    public final yr.a_2<ApiService> requestEngine;
    public final yr.a_2<ApiService> uploadEngine;
    public final yr.a_2<FavoriteStatusChecker> reauthFlow;
    public final yr.a_2<FavoriteDao> favoritesCache;
    public final yr.a_2<SearchDao> searchDao;
    public final yr.a_2<SettingsDao> reauthClient;
    public final yr.a_2<AddedSearchDao> authInterceptorsController;
    public final yr.a_2<ResolverApi> networkInterceptors;
    public final yr.a_2<AnimeDao> clientController;
    public final yr.a_2<SharedPreferences> networkInspector;
    public final yr.a_2<SeasonDao> chuckerInterceptor;
    public final yr.a_2<ApiService> initController;
    public final yr.a_2<ApiService> offlinePageHandler;
    public final yr.a_2<SettingsRepository> communication;
    public final yr.a_2<ContentManager> notificationCommunicator;
    public final yr.a_2<DeviceInfoPrefs> mimeResolver;
    public final yr.a_2<ApiService> exceptionManager;
    public final yr.a_2<ResolverApi> baseManager;
    public final yr.a_2<String> fileManager;
    public final yr.a_2<String> baseActivity;
    public final yr.a_2<ApiService> syncManager;
    public final yr.a_2<ApiService> connectionProvider;
    public final yr.a_2<RemoteConfig> connectivityWatcher;
    public final yr.a_2<ApiService> notificationCenter;
    public final yr.a_2<SharedPreferences> connectedActivity;

    /**
     * Parameter order must match the field order and the order get() reads them. Many providers
     * share a type: eight ApiService, two ResolverApi, two String and two SharedPreferences.
     * Swapping two of the same type still compiles but wires the wrong value.
     */
    public MediaPlayerProvider(yr.a_2<DownloadDao> downloadDao, yr.a_2<GenreDao> genreDao, yr.a_2<ApiService> requestEngine, yr.a_2<ApiService> uploadEngine, yr.a_2<FavoriteStatusChecker> reauthFlow, yr.a_2<FavoriteDao> favoritesCache, yr.a_2<SearchDao> searchDao, yr.a_2<SettingsDao> reauthClient, yr.a_2<AddedSearchDao> authInterceptorsController, yr.a_2<ResolverApi> networkInterceptors, yr.a_2<AnimeDao> clientController, yr.a_2<SharedPreferences> networkInspector, yr.a_2<SeasonDao> chuckerInterceptor, yr.a_2<ApiService> initController, yr.a_2<ApiService> offlinePageHandler, yr.a_2<SettingsRepository> communication, yr.a_2<ContentManager> notificationCommunicator, yr.a_2<DeviceInfoPrefs> mimeResolver, yr.a_2<ApiService> exceptionManager, yr.a_2<ResolverApi> baseManager, yr.a_2<String> fileManager, yr.a_2<String> baseActivity, yr.a_2<ApiService> syncManager, yr.a_2<ApiService> connectionProvider, yr.a_2<RemoteConfig> connectivityWatcher, yr.a_2<ApiService> notificationCenter, yr.a_2<SharedPreferences> connectedActivity) {
        this.downloadDao = downloadDao;
        this.genreDao = genreDao;
        this.requestEngine = requestEngine;
        this.uploadEngine = uploadEngine;
        this.reauthFlow = reauthFlow;
        this.favoritesCache = favoritesCache;
        this.searchDao = searchDao;
        this.reauthClient = reauthClient;
        this.authInterceptorsController = authInterceptorsController;
        this.networkInterceptors = networkInterceptors;
        this.clientController = clientController;
        this.networkInspector = networkInspector;
        this.chuckerInterceptor = chuckerInterceptor;
        this.initController = initController;
        this.offlinePageHandler = offlinePageHandler;
        this.communication = communication;
        this.notificationCommunicator = notificationCommunicator;
        this.mimeResolver = mimeResolver;
        this.exceptionManager = exceptionManager;
        this.baseManager = baseManager;
        this.fileManager = fileManager;
        this.baseActivity = baseActivity;
        this.syncManager = syncManager;
        this.connectionProvider = connectionProvider;
        this.connectivityWatcher = connectivityWatcher;
        this.notificationCenter = notificationCenter;
        this.connectedActivity = connectedActivity;
    }

    @Override
    public final Object get() {
        // The first thirteen providers go to the constructor in exactly this order. The rest are
        // assigned as fields below, so the component is only complete once get() returns.
        AppComponent appComponent = new AppComponent(this.downloadDao.get(), this.genreDao.get(), this.requestEngine.get(), this.uploadEngine.get(), this.reauthFlow.get(), this.favoritesCache.get(), this.searchDao.get(), this.reauthClient.get(), this.authInterceptorsController.get(), this.networkInterceptors.get(), this.clientController.get(), this.networkInspector.get(), this.chuckerInterceptor.get());
        // Fields are filled in provider order. Every provider is resolved on each call, including
        // the two whose results are dropped, so any side effects of creating those values still
        // happen.
        appComponent.episodes = this.initController.get();
        appComponent.subtitles = this.offlinePageHandler.get();
        appComponent.tokens = this.communication.get();
        appComponent.watchProgress = this.notificationCommunicator.get();
        // resolved but not injected
        this.mimeResolver.get();
        appComponent.userCache = this.exceptionManager.get();
        appComponent.adProvider = this.baseManager.get();
        appComponent.apiKey = this.fileManager.get();
        // resolved but not injected
        this.baseActivity.get();
        appComponent.playlist = this.syncManager.get();
        appComponent.reporter = this.connectionProvider.get();
        appComponent.remoteConfig = this.connectivityWatcher.get();
        appComponent.retry = this.notificationCenter.get();
        appComponent.historyPrefs = this.connectedActivity.get();

        // The declared return type is Object, so callers receive the AppComponent typed as Object.
        return appComponent;
    }
}
