package app.di.activity;

import app.di.AppComponent;
import app.di.common.Bindings;
import com.obdaza.ui.upcoming.UpcomingTitlesActivity;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Injector factory for UpcomingTitlesActivity: its injector fills the @Inject fields from AppComponent.
 */
public final class UpcomingTitlesInjectorFactory implements Provider<AndroidInjector.Factory<?>>,
    AndroidInjector.Factory<UpcomingTitlesActivity> {
  public final AppComponent component;

  public UpcomingTitlesInjectorFactory(AppComponent component) {
    this.component = component;
  }

  /** The dispatching map holds this provider; the factory it gives is this object itself. */
  @Override
  public AndroidInjector.Factory<?> get() {
    return this;
  }

  @Override
  public AndroidInjector<UpcomingTitlesActivity> create(UpcomingTitlesActivity instance) {
    Preconditions.checkNotNull(instance);
    return this::inject;
  }

  /** Sets the instance's injected fields from the component's bindings. */
  public void inject(UpcomingTitlesActivity instance) {
    instance.dataHolder = Bindings.get(component.apiService);
    instance.viewModelFactory = Bindings.get(component.viewModelFactoryMap);
    instance.androidInjector = component.dispatchingInjector();
  }
}
