package app.di.activity;

import app.di.AppComponent;
import app.di.common.Bindings;
import com.obdaza.ui.payment.PaymentPaypal;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Injector factory for PaymentPaypal: its injector fills the @Inject fields from AppComponent.
 */
public final class PaymentPaypalInjectorFactory implements Provider<AndroidInjector.Factory<?>>,
    AndroidInjector.Factory<PaymentPaypal> {
  public final AppComponent component;

  public PaymentPaypalInjectorFactory(AppComponent component) {
    this.component = component;
  }

  /** The dispatching map holds this provider; the factory it gives is this object itself. */
  @Override
  public AndroidInjector.Factory<?> get() {
    return this;
  }

  @Override
  public AndroidInjector<PaymentPaypal> create(PaymentPaypal instance) {
    Preconditions.checkNotNull(instance);
    return this::inject;
  }

  /** Sets the instance's injected fields from the component's bindings. */
  public void inject(PaymentPaypal instance) {
    instance.viewModelFactory = Bindings.get(component.viewModelFactoryMap);
    instance.appConfig = Bindings.get(component.apiService);
  }
}
