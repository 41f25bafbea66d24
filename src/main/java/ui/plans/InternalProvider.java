package ui.plans;

import app.injection.ImageRequestFactory;

import app.network.ApiService;

import javax.inject.Provider;

import prefs.SettingsRepository;

/**
 * Supplies the anime and streaming repository (ImageRequestFactory); each get() builds a new one
 * from the current backend and stored settings.
 */
public final class InternalProvider implements Provider<ImageRequestFactory> {
    public final Provider<ApiService> apiProvider;
    public final Provider<SettingsRepository> settingsProvider;

    public InternalProvider(Provider<ApiService> apiProvider, Provider<SettingsRepository> settingsProvider) {
        this.apiProvider = apiProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final ImageRequestFactory get() {
        return new ImageRequestFactory(apiProvider.get(), settingsProvider.get());
    }
}
