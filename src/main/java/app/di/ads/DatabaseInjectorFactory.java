package app.di.ads;

import app.di.AppComponent;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Injector factory that AppComponent's dispatching map holds under AdsInjector.class; it creates a
 * AdsInjector.
 */
public final class DatabaseInjectorFactory implements Provider<AndroidInjector.Factory<?>>,
    AndroidInjector.Factory<Object> {
  public final AppComponent component;

  public DatabaseInjectorFactory(AppComponent component) {
    this.component = component;
  }

  /** The dispatching map holds this provider; the factory it gives is this object itself. */
  @Override
  public AndroidInjector.Factory<?> get() {
    return this;
  }

  @Override
  public AndroidInjector<Object> create(Object instance) {
    Preconditions.checkNotNull(instance);
    return new AdsInjector(component);
  }
}
