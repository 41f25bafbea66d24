/*
 * Dagger factory that builds a fresh AppComponent on each get from twenty-seven providers.
 * Thirteen values go into the AppComponent constructor, twelve more are written into its fields
 * afterward, and two are resolved without being stored. Each provider is asked exactly once per
 * get, in declaration order, so a provider sees one call per built component.
 */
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
 * Field names do not describe what they hold; go by the declared type, as networkInspector yields
 * SharedPreferences and fileManager yields a String.
 */
public final class MediaPlayerProvider implements dagger.internal.Factory {
    public final javax.inject.Provider<DownloadDao> downloadDao;
    public final javax.inject.Provider<GenreDao> genreDao;
    public final javax.inject.Provider<ApiService> requestEngine;
    public final javax.inject.Provider<ApiService> uploadEngine;
    public final javax.inject.Provider<FavoriteStatusChecker> reauthFlow;
    public final javax.inject.Provider<FavoriteDao> favoritesCache;
    public final javax.inject.Provider<SearchDao> searchDao;
    public final javax.inject.Provider<SettingsDao> reauthClient;
    public final javax.inject.Provider<AddedSearchDao> authInterceptorsController;
    public final javax.inject.Provider<ResolverApi> networkInterceptors;
    public final javax.inject.Provider<AnimeDao> clientController;
    public final javax.inject.Provider<SharedPreferences> networkInspector;
    public final javax.inject.Provider<SeasonDao> chuckerInterceptor;
    public final javax.inject.Provider<ApiService> initController;
    public final javax.inject.Provider<ApiService> offlinePageHandler;
    public final javax.inject.Provider<SettingsRepository> communication;
    public final javax.inject.Provider<ContentManager> notificationCommunicator;
    public final javax.inject.Provider<DeviceInfoPrefs> mimeResolver;
    public final javax.inject.Provider<ApiService> exceptionManager;
    public final javax.inject.Provider<ResolverApi> baseManager;
    public final javax.inject.Provider<String> fileManager;
    public final javax.inject.Provider<String> baseActivity;
    public final javax.inject.Provider<ApiService> syncManager;
    public final javax.inject.Provider<ApiService> connectionProvider;
    public final javax.inject.Provider<RemoteConfig> connectivityWatcher;
    public final javax.inject.Provider<ApiService> notificationCenter;
    public final javax.inject.Provider<SharedPreferences> connectedActivity;

    /**
     * Arguments are positional, and several share a type: eight ApiService, and two each of
     * ResolverApi, String and SharedPreferences. A swap between same-typed arguments compiles yet
     * wires the wrong instance, so callers must keep this order.
     */
    public MediaPlayerProvider(javax.inject.Provider<DownloadDao> downloadDao, javax.inject.Provider<GenreDao> genreDao, javax.inject.Provider<ApiService> requestEngine, javax.inject.Provider<ApiService> uploadEngine, javax.inject.Provider<FavoriteStatusChecker> reauthFlow, javax.inject.Provider<FavoriteDao> favoritesCache, javax.inject.Provider<SearchDao> searchDao, javax.inject.Provider<SettingsDao> reauthClient, javax.inject.Provider<AddedSearchDao> authInterceptorsController, javax.inject.Provider<ResolverApi> networkInterceptors, javax.inject.Provider<AnimeDao> clientController, javax.inject.Provider<SharedPreferences> networkInspector, javax.inject.Provider<SeasonDao> chuckerInterceptor, javax.inject.Provider<ApiService> initController, javax.inject.Provider<ApiService> offlinePageHandler, javax.inject.Provider<SettingsRepository> communication, javax.inject.Provider<ContentManager> notificationCommunicator, javax.inject.Provider<DeviceInfoPrefs> mimeResolver, javax.inject.Provider<ApiService> exceptionManager, javax.inject.Provider<ResolverApi> baseManager, javax.inject.Provider<String> fileManager, javax.inject.Provider<String> baseActivity, javax.inject.Provider<ApiService> syncManager, javax.inject.Provider<ApiService> connectionProvider, javax.inject.Provider<RemoteConfig> connectivityWatcher, javax.inject.Provider<ApiService> notificationCenter, javax.inject.Provider<SharedPreferences> connectedActivity) {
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
        // Java evaluates these arguments left to right, so the first thirteen providers are asked
        // in field order before the component exists. Their order must match the AppComponent
        // constructor's parameters.
        AppComponent appComponent = new AppComponent(this.downloadDao.get(), this.genreDao.get(), this.requestEngine.get(), this.uploadEngine.get(), this.reauthFlow.get(), this.favoritesCache.get(), this.searchDao.get(), this.reauthClient.get(), this.authInterceptorsController.get(), this.networkInterceptors.get(), this.clientController.get(), this.networkInspector.get(), this.chuckerInterceptor.get());
        // The remaining values go into public fields after construction, so they are unset while
        // the AppComponent constructor runs. Code that needs them must run after get returns.
        appComponent.episodes = this.initController.get();
        appComponent.subtitlesService = this.offlinePageHandler.get();
        appComponent.tokens = this.communication.get();
        // tokens holds the SettingsRepository and watchProgress the ContentManager. Each of these
        // types has only one provider here, so neither can be swapped with another argument.
        appComponent.watchProgress = this.notificationCommunicator.get();
        // resolved but not injected
        this.mimeResolver.get();
        appComponent.userCache = this.exceptionManager.get();
        // adProvider takes the second ResolverApi; the first, networkInterceptors, went into the
        // constructor.
        appComponent.adProvider = this.baseManager.get();
        // apiKey takes the String from fileManager; the other String provider, baseActivity, is
        // the one resolved below.
        appComponent.apiKey = this.fileManager.get();
        // resolved but not injected
        this.baseActivity.get();
        appComponent.playlist = this.syncManager.get();
        appComponent.reporter = this.connectionProvider.get();
        appComponent.remoteConfig = this.connectivityWatcher.get();
        appComponent.retry = this.notificationCenter.get();
        // historyPrefs takes the second SharedPreferences provider; the first, networkInspector,
        // went into the constructor.
        appComponent.historyPrefs = this.connectedActivity.get();

        // A new component is returned on each call, and this factory keeps no instance of its own.
        return appComponent;
    }
}
