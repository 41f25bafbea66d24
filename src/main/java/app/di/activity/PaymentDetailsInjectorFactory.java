package app.di.activity;

import app.di.AppComponent;
import com.obdaza.ui.payment.PaymentDetails;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Injector factory for PaymentDetails: its injector fills the @Inject fields from AppComponent.
 */
public final class PaymentDetailsInjectorFactory implements Provider<AndroidInjector.Factory<?>>,
    AndroidInjector.Factory<PaymentDetails> {
  public final AppComponent component;

  public PaymentDetailsInjectorFactory(AppComponent component) {
    this.component = component;
  }

  /** The dispatching map holds this provider; the factory it gives is this object itself. */
  @Override
  public AndroidInjector.Factory<?> get() {
    return this;
  }

  @Override
  public AndroidInjector<PaymentDetails> create(PaymentDetails instance) {
    Preconditions.checkNotNull(instance);
    return this::inject;
  }

  /** Sets the instance's injected fields from the component's bindings. */
  public void inject(PaymentDetails instance) {
    instance.authRepository = app.di.common.Bindings.get(component.loginRepository);
  }
}
