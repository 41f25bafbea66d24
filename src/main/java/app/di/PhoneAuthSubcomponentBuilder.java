package app.di;

import com.obdaza.ui.users.PhoneAuthActivity;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

/**
 * Injector factory of PhoneAuthActivity, handed out by PhoneAuthActivityInjectorFactory and by
 * paymentsheet's ScreenBuilderSource for the app component.
 */
public final class PhoneAuthSubcomponentBuilder implements AndroidInjector.Factory<PhoneAuthActivity> {
  public final AppComponent component;

  public PhoneAuthSubcomponentBuilder(AppComponent component) {
    this.component = component;
  }

  @Override
  public AndroidInjector<PhoneAuthActivity> create(PhoneAuthActivity instance) {
    Preconditions.checkNotNull(instance);
    return this::inject;
  }

  /** Sets the screen's injected field from the component's bindings. */
  public void inject(PhoneAuthActivity instance) {
    instance.authRepository = app.di.common.Bindings.get(component.loginRepository);
  }
}
