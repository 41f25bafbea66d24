/*
 * Dagger factory that builds a fresh EpisodeListSource on every get. It asks each of its six
 * providers once and fills the source's public fields by hand.
 */
package app.injection;

import app.network.ApiService;
import prefs.SettingsRepository;
import prefs.VastPrefs;

public final class EpisodeListSourceProvider implements dagger.internal.Factory {
    public final javax.inject.Provider<ApiService> servicesBackendConfig;
    public final javax.inject.Provider<ApiService> backendConfig;
    public final javax.inject.Provider<SettingsRepository> apiServices;
    public final javax.inject.Provider<VastPrefs> okHttpProvider;
    public final javax.inject.Provider<ApiService> liveStreamManager;
    public final javax.inject.Provider<ApiService> serviceProvider;


    public EpisodeListSourceProvider(javax.inject.Provider<ApiService> servicesBackendConfig, javax.inject.Provider<ApiService> backendConfig, javax.inject.Provider<SettingsRepository> apiServices, javax.inject.Provider<VastPrefs> okHttpProvider, javax.inject.Provider<ApiService> liveStreamManager, javax.inject.Provider<ApiService> serviceProvider) {
        this.servicesBackendConfig = servicesBackendConfig;
        this.backendConfig = backendConfig;
        this.apiServices = apiServices;
        this.okHttpProvider = okHttpProvider;
        this.liveStreamManager = liveStreamManager;
        this.serviceProvider = serviceProvider;
    }

    @Override
    public final Object get() {
        ApiService first = this.servicesBackendConfig.get();
        EpisodeListSource instanceProvider = new EpisodeListSource();

        instanceProvider.cache = first;
        // The later write decides cache, so the source keeps the backendConfig instance.
        instanceProvider.cache = this.backendConfig.get();
        instanceProvider.session = this.apiServices.get();
        // resolved but not injected
        this.okHttpProvider.get();
        // remote serves registerInstall and local the configured languages. Four providers share
        // the ApiService type, so swapping constructor arguments compiles but wires the wrong
        // instances.
        instanceProvider.remote = this.liveStreamManager.get();
        instanceProvider.local = this.serviceProvider.get();
        // These aliases must follow the final writes to cache and session. Set earlier, service
        // and settings would point at the replaced value or at null.
        instanceProvider.service = instanceProvider.cache;
        instanceProvider.settings = instanceProvider.session;

        return instanceProvider;
    }
}
