package app.di.tracking;

import android.app.Application;

import app.di2.AppModule;

import javax.inject.Provider;

/**
 * AppComponent's provider of tracker (selector 0) and apiInterceptor (selector 1). No screen, provider or view model in
 * the tree reads that binding, so what it yields is not known: get() fails with a message naming
 * it rather than hand out a made-up value. DoubleCheck calls it only on a first request.
 */
public final class ConfigurableProvider implements dagger.internal.Factory {
  public final AppModule module;

  public final Provider<Application> applicationProvider;

  public final int selector;

  public ConfigurableProvider(AppModule module, Provider applicationProvider, int selector) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.selector = selector;
  }

  @Override
  public final Object get() {
    throw new IllegalStateException("No binding is known for ConfigurableProvider selector " + selector);
  }
}
