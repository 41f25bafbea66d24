package app.di.stream;

import app.di2.AdInstance;
import app.di2.AppModule;

import javax.inject.Provider;

import si.AdData;

/**
 * Provides the ad instance of the preroll ad data that the given provider supplies (AppComponent
 * passes the preroll instance it builds). Selector 1 is the only binding AppComponent asks this
 * class for.
 */
public final class StreamSourceProvider implements dagger.internal.Factory {
  public final AppModule module;

  public final Provider<AdData> adDataProvider;

  public final int selector;

  public StreamSourceProvider(AppModule module, Provider adDataProvider, int selector) {
    this.module = module;
    this.adDataProvider = adDataProvider;
    this.selector = selector;
  }

  @Override
  public final Object get() {
    switch (selector) {
      case 1: {
        AdData adData = adDataProvider.get();
        module.getClass();
        return new AdInstance(adData);
      }
      default:
        throw new AssertionError(selector);
    }
  }
}
