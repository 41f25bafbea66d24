package app.di.activity;

import app.di.AppComponent;
import app.di.common.Bindings;
import com.obdaza.ui.monedas.RatesActivity;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Injector factory for RatesActivity: its injector fills the @Inject fields from AppComponent.
 */
public final class RatesActivityInjectorFactory implements Provider<AndroidInjector.Factory<?>>,
    AndroidInjector.Factory<RatesActivity> {
  public final AppComponent component;

  public RatesActivityInjectorFactory(AppComponent component) {
    this.component = component;
  }

  /** The dispatching map holds this provider; the factory it gives is this object itself. */
  @Override
  public AndroidInjector.Factory<?> get() {
    return this;
  }

  @Override
  public AndroidInjector<RatesActivity> create(RatesActivity instance) {
    Preconditions.checkNotNull(instance);
    return this::inject;
  }

  /** Sets the instance's injected fields from the component's bindings. */
  public void inject(RatesActivity instance) {
    instance.authRepository = Bindings.get(component.loginRepository);
  }
}
