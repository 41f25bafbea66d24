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

  /** The screen is not in the tree yet, so its injected fields are not known here. */
  public void inject(PhoneAuthActivity instance) {
  }
}
