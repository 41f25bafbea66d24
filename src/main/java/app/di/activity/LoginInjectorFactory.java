package app.di.activity;

import app.di.AppComponent;
import app.di.common.Bindings;
import com.obdaza.ui.login.LoginActivity;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Injector factory for LoginActivity: its injector fills the @Inject fields from AppComponent.
 */
public final class LoginInjectorFactory implements Provider<AndroidInjector.Factory<?>>,
    AndroidInjector.Factory<LoginActivity> {
  public final AppComponent component;

  public LoginInjectorFactory(AppComponent component) {
    this.component = component;
  }

  /** The dispatching map holds this provider; the factory it gives is this object itself. */
  @Override
  public AndroidInjector.Factory<?> get() {
    return this;
  }

  @Override
  public AndroidInjector<LoginActivity> create(LoginActivity instance) {
    Preconditions.checkNotNull(instance);
    return this::inject;
  }

  /** Sets the instance's injected fields from the component's bindings. */
  public void inject(LoginActivity instance) {
    instance.prefs = Bindings.get(component.sharedPreferences);
    instance.sessionManager = Bindings.get(component.sessionProvider);
    instance.dataCleaner = Bindings.get(component.trackerProvider);
    instance.appSettings = Bindings.get(component.apiService);
    instance.authRepository = Bindings.get(component.loginRepository);
    instance.viewModelFactory = Bindings.get(component.viewModelFactoryMap);
  }
}
