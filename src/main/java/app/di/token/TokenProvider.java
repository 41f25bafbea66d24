/*
 * Supplies the fixed token string from AppConstants as a binding. The application provider and
 * module are touched, but neither changes the value, and a null constant makes
 * checkNotNullFromProvides throw instead of injecting null.
 */
package app.di.token;

import android.app.Application;

import app.ads2.AppConstants;
import app.di2.AppModule;

import javax.inject.Provider;

/**
 * Provides the app token that the backend requests carry in their "token" header.
 */
public final class TokenProvider implements dagger.internal.Factory {
  public final AppModule module;

  public final Provider<Application> applicationProvider;

  public TokenProvider(AppModule module, Provider applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public final Object get() {
    applicationProvider.get();
    module.getClass();
    String token = AppConstants.TOKEN;
    dagger.internal.Preconditions.checkNotNullFromProvides(token);
    return token;
  }
}
