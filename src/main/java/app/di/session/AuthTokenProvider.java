package app.di.session;

import app.di2.AppModule;
import app.network.ApiClient;
import app.network.ApiService;

import javax.inject.Provider;

import prefs.ContentManager;

/**
 * Provides the ApiService whose requests carry the signed-in user's access token, read from the
 * session (ContentManager) by ApiClient's AuthTokenInterceptor. Selector 0 is the only binding
 * AppComponent asks this class for.
 */
public final class AuthTokenProvider implements dagger.internal.Factory {
  public final AppModule module;

  public final Provider<ContentManager> sessionProvider;

  public final int selector;

  public AuthTokenProvider(AppModule module, Provider sessionProvider, int selector) {
    this.module = module;
    this.sessionProvider = sessionProvider;
    this.selector = selector;
  }

  @Override
  public final Object get() {
    switch (selector) {
      case 0: {
        ContentManager session = sessionProvider.get();
        module.getClass();
        ApiService apiService = (ApiService) ApiClient.INSTANCE.getAuthenticatedService(session);
        dagger.internal.Preconditions.checkNotNullFromProvides(apiService);
        return apiService;
      }
      default:
        throw new AssertionError(selector);
    }
  }
}
