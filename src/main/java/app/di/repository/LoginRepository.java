package app.di.repository;

import app.injection.AppComponent;
import app.injection.AuthRepository;
import app.network.ApiService;

import javax.inject.Provider;

import prefs.ContentManager;

/**
 * Provider of the AuthRepository. AppComponent builds one and hands the same object to the user,
 * movie detail, login and register view model factories and to the screens' injectors. Each get()
 * builds a new AuthRepository the way AppComponent.newAuthRepository does: the constructor takes
 * the two configs and the repository, then authConfig and homeRepository are set.
 */
public final class LoginRepository implements Provider<AuthRepository> {
  public final Provider<ApiService> configProvider;

  public final Provider<ContentManager> sessionProvider;

  public final Provider<ApiService> secondConfigProvider;

  public final Provider<AppComponent> repositoryProvider;

  public final Provider<ApiService> authConfigProvider;

  public final Provider<ContentManager> injectedSessionProvider;

  public final Provider<AppComponent> injectedRepositoryProvider;

  public LoginRepository(Provider configProvider, Provider sessionProvider, Provider secondConfigProvider,
      Provider repositoryProvider, Provider authConfigProvider, Provider injectedSessionProvider,
      Provider injectedRepositoryProvider) {
    this.configProvider = configProvider;
    this.sessionProvider = sessionProvider;
    this.secondConfigProvider = secondConfigProvider;
    this.repositoryProvider = repositoryProvider;
    this.authConfigProvider = authConfigProvider;
    this.injectedSessionProvider = injectedSessionProvider;
    this.injectedRepositoryProvider = injectedRepositoryProvider;
  }

  @Override
  public AuthRepository get() {
    // The user's side of the backend: every request carries the signed-in user's token.
    ApiService config = authConfigProvider.get();
    sessionProvider.get();
    AuthRepository authRepository = new AuthRepository(config, config, repositoryProvider.get());
    authRepository.authConfig = authConfigProvider.get();
    injectedSessionProvider.get();
    authRepository.homeRepository = injectedRepositoryProvider.get();
    return authRepository;
  }
}
