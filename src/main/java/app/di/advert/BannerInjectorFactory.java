package app.di.advert;

import app.di.AppComponent;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Injector factory that AppComponent's dispatching map holds under BannerInjector.class; it creates a
 * BannerInjector.
 */
public final class BannerInjectorFactory implements Provider<AndroidInjector.Factory<?>>,
    AndroidInjector.Factory<Object> {
  public final AppComponent component;

  public BannerInjectorFactory(AppComponent component) {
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
    return new BannerInjector(component);
  }
}
