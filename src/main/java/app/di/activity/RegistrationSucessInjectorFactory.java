package app.di.activity;

import app.di.AppComponent;
import app.di.common.Bindings;
import com.obdaza.ui.register.RegistrationSucess;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Injector factory for RegistrationSucess: its injector fills the @Inject fields from AppComponent.
 */
public final class RegistrationSucessInjectorFactory implements Provider<AndroidInjector.Factory<?>>,
    AndroidInjector.Factory<RegistrationSucess> {
  public final AppComponent component;

  public RegistrationSucessInjectorFactory(AppComponent component) {
    this.component = component;
  }

  /** The dispatching map holds this provider; the factory it gives is this object itself. */
  @Override
  public AndroidInjector.Factory<?> get() {
    return this;
  }

  @Override
  public AndroidInjector<RegistrationSucess> create(RegistrationSucess instance) {
    Preconditions.checkNotNull(instance);
    return this::inject;
  }

  /** Sets the instance's injected fields from the component's bindings. */
  public void inject(RegistrationSucess instance) {
    instance.userSession = Bindings.get(component.apiService);
  }
}
