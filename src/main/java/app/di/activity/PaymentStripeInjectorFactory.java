package app.di.activity;

import app.di.AppComponent;
import app.di.common.Bindings;
import com.obdaza.ui.payment.PaymentStripe;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Injector factory for PaymentStripe: its injector fills the @Inject fields from AppComponent.
 */
public final class PaymentStripeInjectorFactory implements Provider<AndroidInjector.Factory<?>>,
    AndroidInjector.Factory<PaymentStripe> {
  public final AppComponent component;

  public PaymentStripeInjectorFactory(AppComponent component) {
    this.component = component;
  }

  /** The dispatching map holds this provider; the factory it gives is this object itself. */
  @Override
  public AndroidInjector.Factory<?> get() {
    return this;
  }

  @Override
  public AndroidInjector<PaymentStripe> create(PaymentStripe instance) {
    Preconditions.checkNotNull(instance);
    return this::inject;
  }

  /** Sets the instance's injected fields from the component's bindings. */
  public void inject(PaymentStripe instance) {
    instance.viewModelFactory = Bindings.get(component.viewModelFactoryMap);
    instance.appConfig = Bindings.get(component.apiService);
  }
}
