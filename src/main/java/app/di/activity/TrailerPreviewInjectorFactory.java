package app.di.activity;

import app.di.AppComponent;
import app.di.common.Bindings;
import com.obdaza.ui.trailer.TrailerPreviewActivity;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Injector factory for TrailerPreviewActivity: its injector fills the @Inject fields from AppComponent.
 */
public final class TrailerPreviewInjectorFactory implements Provider<AndroidInjector.Factory<?>>,
    AndroidInjector.Factory<TrailerPreviewActivity> {
  public final AppComponent component;

  public TrailerPreviewInjectorFactory(AppComponent component) {
    this.component = component;
  }

  /** The dispatching map holds this provider; the factory it gives is this object itself. */
  @Override
  public AndroidInjector.Factory<?> get() {
    return this;
  }

  @Override
  public AndroidInjector<TrailerPreviewActivity> create(TrailerPreviewActivity instance) {
    Preconditions.checkNotNull(instance);
    return this::inject;
  }

  /** Sets the instance's injected fields from the component's bindings. */
  public void inject(TrailerPreviewActivity instance) {
    instance.dispatchingAndroidInjector = component.dispatchingInjector();
    instance.settings = Bindings.get(component.apiService);
    instance.viewModelFactory = Bindings.get(component.viewModelFactoryMap);
  }
}
