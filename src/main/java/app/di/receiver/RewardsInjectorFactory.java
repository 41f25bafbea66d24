package app.di.receiver;

import app.di.AppComponent;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Injector factory that AppComponent's dispatching map holds under ReceiverInjector.class; it creates a
 * ReceiverInjector.
 */
public final class RewardsInjectorFactory implements Provider<AndroidInjector.Factory<?>>,
    AndroidInjector.Factory<Object> {
  public final AppComponent component;

  public RewardsInjectorFactory(AppComponent component) {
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
    return new ReceiverInjector(component);
  }
}
