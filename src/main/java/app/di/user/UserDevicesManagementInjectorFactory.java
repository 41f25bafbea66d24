package app.di.user;

import app.di.AppComponent;
import app.di.common.Bindings;
import com.obdaza.ui.devices.UserDevicesManagement;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import viewmodel.MovieDetailViewModel2;

/**
 * Injector factory for UserDevicesManagement: its injector fills the @Inject fields from AppComponent.
 */
public final class UserDevicesManagementInjectorFactory implements Provider<AndroidInjector.Factory<?>>,
    AndroidInjector.Factory<UserDevicesManagement> {
  public final AppComponent component;

  public UserDevicesManagementInjectorFactory(AppComponent component) {
    this.component = component;
  }

  /** The dispatching map holds this provider; the factory it gives is this object itself. */
  @Override
  public AndroidInjector.Factory<?> get() {
    return this;
  }

  @Override
  public AndroidInjector<UserDevicesManagement> create(UserDevicesManagement instance) {
    Preconditions.checkNotNull(instance);
    return this::inject;
  }

  /** Sets the instance's injected fields from the component's bindings. */
  public void inject(UserDevicesManagement instance) {
    instance.authRepository = Bindings.get(component.loginRepository);
    instance.settingsRepository = Bindings.get(component.apiService);
    instance.deviceInfoPrefs = Bindings.get(component.responseMapper);
    instance.viewModel = new MovieDetailViewModel2();
    instance.adapter = new com.obdaza.ui.devices.DeviceAdapter();
  }
}
