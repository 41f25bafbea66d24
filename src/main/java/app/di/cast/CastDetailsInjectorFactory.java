package app.di.cast;

import app.di.AppComponent;
import app.di.common.Bindings;
import com.obdaza.ui.casts.CastDetailsActivity;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Injector factory for CastDetailsActivity: its injector fills the @Inject fields from AppComponent.
 */
public final class CastDetailsInjectorFactory implements Provider<AndroidInjector.Factory<?>>,
    AndroidInjector.Factory<CastDetailsActivity> {
  public final AppComponent component;

  public CastDetailsInjectorFactory(AppComponent component) {
    this.component = component;
  }

  /** The dispatching map holds this provider; the factory it gives is this object itself. */
  @Override
  public AndroidInjector.Factory<?> get() {
    return this;
  }

  @Override
  public AndroidInjector<CastDetailsActivity> create(CastDetailsActivity instance) {
    Preconditions.checkNotNull(instance);
    return this::inject;
  }

  /** Sets the instance's injected fields from the component's bindings. */
  public void inject(CastDetailsActivity instance) {
    instance.viewModelFactory = Bindings.get(component.viewModelFactoryMap);
  }
}
