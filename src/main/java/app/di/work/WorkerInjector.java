package app.di.work;

import app.di.AppComponent;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

/**
 * Subcomponent injector that ImageInjectorFactory creates. AppComponent's dispatching map keys that factory by
 * this class, which no screen of the app extends, so no @Inject field is known for it to set.
 */
public final class WorkerInjector implements AndroidInjector<Object> {
  public final AppComponent component;

  public WorkerInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public void inject(Object instance) {
    Preconditions.checkNotNull(instance);
  }
}
