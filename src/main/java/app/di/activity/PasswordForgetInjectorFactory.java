package app.di.activity;

import app.di.AppComponent;
import app.di.common.Bindings;
import com.obdaza.ui.login.PasswordForget;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Injector factory for PasswordForget: its injector fills the @Inject fields from AppComponent.
 */
public final class PasswordForgetInjectorFactory implements Provider<AndroidInjector.Factory<?>>,
    AndroidInjector.Factory<PasswordForget> {
  public final AppComponent component;

  public PasswordForgetInjectorFactory(AppComponent component) {
    this.component = component;
  }

  /** The dispatching map holds this provider; the factory it gives is this object itself. */
  @Override
  public AndroidInjector.Factory<?> get() {
    return this;
  }

  @Override
  public AndroidInjector<PasswordForget> create(PasswordForget instance) {
    Preconditions.checkNotNull(instance);
    return this::inject;
  }

  /** Sets the instance's injected fields from the component's bindings. */
  public void inject(PasswordForget instance) {
    instance.androidInjector = component.dispatchingInjector();
    instance.sessionManager = Bindings.get(component.sessionProvider);
    instance.appSettings = Bindings.get(component.apiService);
    instance.viewModelFactory = Bindings.get(component.viewModelFactoryMap);
  }
}
