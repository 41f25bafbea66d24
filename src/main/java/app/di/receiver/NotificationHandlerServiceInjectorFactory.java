package app.di.receiver;

import app.di.AppComponent;
import app.di.common.Bindings;
import com.obdaza.ui.notifications.NotificationHandlerService;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Injector factory for NotificationHandlerService: its injector fills the @Inject fields from AppComponent.
 */
public final class NotificationHandlerServiceInjectorFactory implements Provider<AndroidInjector.Factory<?>>,
    AndroidInjector.Factory<NotificationHandlerService> {
  public final AppComponent component;

  public NotificationHandlerServiceInjectorFactory(AppComponent component) {
    this.component = component;
  }

  /** The dispatching map holds this provider; the factory it gives is this object itself. */
  @Override
  public AndroidInjector.Factory<?> get() {
    return this;
  }

  @Override
  public AndroidInjector<NotificationHandlerService> create(NotificationHandlerService instance) {
    Preconditions.checkNotNull(instance);
    return this::inject;
  }

  /** Sets the instance's injected fields from the component's bindings. */
  public void inject(NotificationHandlerService instance) {
    instance.appComponent = Bindings.get(component.movieRepository);
  }
}
