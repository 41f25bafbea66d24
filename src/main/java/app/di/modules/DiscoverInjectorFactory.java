package app.di.modules;

import app.di.AppComponent;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Injector factory that AppComponent's dispatching map holds under ProviderInjector.class; it creates a
 * ProviderInjector.
 */
public final class DiscoverInjectorFactory implements Provider<AndroidInjector.Factory<?>>,
    AndroidInjector.Factory<Object> {
  public final AppComponent component;

  public DiscoverInjectorFactory(AppComponent component) {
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
    return new ProviderInjector(component);
  }
}
