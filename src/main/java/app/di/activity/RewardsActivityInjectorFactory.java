package app.di.activity;

import app.di.AppComponent;
import app.di.common.Bindings;
import com.obdaza.ui.monedas.RewardsActivitySimple;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Injector factory for RewardsActivitySimple: its injector fills the @Inject fields from AppComponent.
 */
public final class RewardsActivityInjectorFactory implements Provider<AndroidInjector.Factory<?>>,
    AndroidInjector.Factory<RewardsActivitySimple> {
  public final AppComponent component;

  public RewardsActivityInjectorFactory(AppComponent component) {
    this.component = component;
  }

  /** The dispatching map holds this provider; the factory it gives is this object itself. */
  @Override
  public AndroidInjector.Factory<?> get() {
    return this;
  }

  @Override
  public AndroidInjector<RewardsActivitySimple> create(RewardsActivitySimple instance) {
    Preconditions.checkNotNull(instance);
    return this::inject;
  }

  /** Sets the instance's injected fields from the component's bindings. */
  public void inject(RewardsActivitySimple instance) {
    instance.tokenManager = Bindings.get(component.sessionProvider);
    instance.accountManager = Bindings.get(component.trackerProvider);
    instance.authRepository = Bindings.get(component.loginRepository);
  }
}
