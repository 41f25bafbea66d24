package app.di.activity;

import app.di.AppComponent;
import app.di.common.Bindings;
import com.obdaza.ui.register.RegisterActivity;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Injector factory for RegisterActivity: its injector fills the @Inject fields from AppComponent.
 */
public final class RegisterInjectorFactory implements Provider<AndroidInjector.Factory<?>>,
    AndroidInjector.Factory<RegisterActivity> {
  public final AppComponent component;

  public RegisterInjectorFactory(AppComponent component) {
    this.component = component;
  }

  /** The dispatching map holds this provider; the factory it gives is this object itself. */
  @Override
  public AndroidInjector.Factory<?> get() {
    return this;
  }

  @Override
  public AndroidInjector<RegisterActivity> create(RegisterActivity instance) {
    Preconditions.checkNotNull(instance);
    return this::inject;
  }

  /** Sets the instance's injected fields from the component's bindings. */
  public void inject(RegisterActivity instance) {
    instance.userSession = Bindings.get(component.apiService);
    instance.authRepository = Bindings.get(component.loginRepository);
    // The session the register result writes the new user's tokens to.
    instance.viewModel = Bindings.get(component.sessionProvider);
    instance.viewModelFactory = Bindings.get(component.viewModelFactoryMap);
  }
}
