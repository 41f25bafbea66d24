package app.di.user;

import app.di.AppComponent;
import app.di.PhoneAuthSubcomponentBuilder;
import dagger.android.AndroidInjector;
import javax.inject.Provider;

/**
 * Provider that AppComponent's dispatching map holds for PhoneAuthActivity. With id 1, the value
 * AppComponent passes, get() builds the activity's injector factory.
 */
public final class PhoneAuthActivityInjectorFactory implements Provider<AndroidInjector.Factory<?>> {
  public final AppComponent component;

  public final int id;

  public PhoneAuthActivityInjectorFactory(AppComponent component, int id) {
    this.component = component;
    this.id = id;
  }

  @Override
  public AndroidInjector.Factory<?> get() {
    switch (id) {
      case 1:
        return new PhoneAuthSubcomponentBuilder(component);
      default:
        throw new AssertionError(id);
    }
  }
}
