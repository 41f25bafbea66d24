package app.di.widgets;

import app.di.AppComponent;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Injector factory that AppComponent's dispatching map holds under WidgetInjector.class; it creates a
 * WidgetInjector.
 */
public final class WidgetInjectorFactory implements Provider<AndroidInjector.Factory<?>>,
    AndroidInjector.Factory<Object> {
  public final AppComponent component;

  /** Which binding this provider supplies; AppComponent passes 1, the injector factory. */
  public final int id;

  public WidgetInjectorFactory(AppComponent component, int id) {
    this.component = component;
    this.id = id;
  }

  /** The dispatching map holds this provider; the factory it gives is this object itself. */
  @Override
  public AndroidInjector.Factory<?> get() {
    switch (id) {
      case 1:
        return this;
      default:
        throw new AssertionError(id);
    }
  }

  @Override
  public AndroidInjector<Object> create(Object instance) {
    Preconditions.checkNotNull(instance);
    return new WidgetInjector(component);
  }
}
