package app.injection;

import app.network.ApiService;
import prefs.SettingsRepository;
import prefs.VastPrefs;

/**
 * Creates a fresh EpisodeListSource on every get() call and fills its fields from the six
 * providers.
 */
public final class EpisodeListSourceProvider implements op.d_2 {
    public final yr.a_2<ApiService> servicesBackendConfig;
    public final yr.a_2<ApiService> backendConfig;
    public final yr.a_2<SettingsRepository> apiServices;
    public final yr.a_2<VastPrefs> okHttpProvider;
    public final yr.a_2<ApiService> liveStreamManager;
    public final yr.a_2<ApiService> serviceProvider;


    public EpisodeListSourceProvider(yr.a_2<ApiService> servicesBackendConfig, yr.a_2<ApiService> backendConfig, yr.a_2<SettingsRepository> apiServices, yr.a_2<VastPrefs> okHttpProvider, yr.a_2<ApiService> liveStreamManager, yr.a_2<ApiService> serviceProvider) {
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
        instanceProvider.cache = this.backendConfig.get();
        // session must be set before loadEpisodes runs, because that method reads settings on
        // every call.
        instanceProvider.session = this.apiServices.get();
        // resolved but not injected
        this.okHttpProvider.get();
        // remote and local come from separate providers. loadEpisodes reads local only when the
        // language source is 1.
        instanceProvider.remote = this.liveStreamManager.get();
        instanceProvider.local = this.serviceProvider.get();

        return instanceProvider;
    }
}
