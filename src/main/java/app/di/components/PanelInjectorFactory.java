package app.di.components;

import app.di.AppComponent;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Injector factory that AppComponent's dispatching map holds under PanelInjector.class; it creates a
 * PanelInjector.
 */
public final class PanelInjectorFactory implements Provider<AndroidInjector.Factory<?>>,
    AndroidInjector.Factory<Object> {
  public final AppComponent component;

  public PanelInjectorFactory(AppComponent component) {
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
    return new PanelInjector(component);
  }
}
