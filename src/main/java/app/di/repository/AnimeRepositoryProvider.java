package app.di.repository;

import app.injection.ImageRequestFactory;
import app.network.ApiService;

import javax.inject.Provider;

import prefs.SettingsRepository;

/**
 * Provider of the anime and streaming repository that the anime and player view models share.
 * All six providers are read on each get(), in AppComponent's order; the repository is built from
 * the backend service and the stored settings.
 */
public final class AnimeRepositoryProvider implements dagger.internal.Factory<ImageRequestFactory> {
  public final Provider<ApiService> configProvider;

  public final Provider<?> downloadDaoProvider;

  public final Provider<?> addedSearchDaoProvider;

  public final Provider<ApiService> settingsServiceProvider;

  public final Provider<SettingsRepository> settingsProvider;

  public final Provider<?> sessionProvider;

  public AnimeRepositoryProvider(Provider configProvider, Provider downloadDaoProvider,
      Provider addedSearchDaoProvider, Provider settingsServiceProvider, Provider settingsProvider,
      Provider sessionProvider) {
    this.configProvider = configProvider;
    this.downloadDaoProvider = downloadDaoProvider;
    this.addedSearchDaoProvider = addedSearchDaoProvider;
    this.settingsServiceProvider = settingsServiceProvider;
    this.settingsProvider = settingsProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public ImageRequestFactory get() {
    ApiService apiService = configProvider.get();
    downloadDaoProvider.get();
    addedSearchDaoProvider.get();
    settingsServiceProvider.get();
    SettingsRepository settings = settingsProvider.get();
    sessionProvider.get();
    return new ImageRequestFactory(apiService, settings);
  }
}
