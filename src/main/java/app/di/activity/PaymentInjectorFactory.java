package app.di.activity;

import app.di.AppComponent;
import app.di.common.Bindings;
import com.obdaza.ui.payment.Payment;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Injector factory for Payment: its injector fills the @Inject fields from AppComponent.
 */
public final class PaymentInjectorFactory implements Provider<AndroidInjector.Factory<?>>,
    AndroidInjector.Factory<Payment> {
  public final AppComponent component;

  public PaymentInjectorFactory(AppComponent component) {
    this.component = component;
  }

  /** The dispatching map holds this provider; the factory it gives is this object itself. */
  @Override
  public AndroidInjector.Factory<?> get() {
    return this;
  }

  @Override
  public AndroidInjector<Payment> create(Payment instance) {
    Preconditions.checkNotNull(instance);
    return this::inject;
  }

  /** Sets the instance's injected fields from the component's bindings. */
  public void inject(Payment instance) {
    instance.viewModelFactory = Bindings.get(component.viewModelFactoryMap);
    instance.appConfig = Bindings.get(component.apiService);
  }
}
