package app.di.activity;

import app.di.AppComponent;
import app.di.common.Bindings;
import com.obdaza.ui.splash.ConfiigurationFirstLaunch;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Injector factory for ConfiigurationFirstLaunch: its injector fills the @Inject fields from AppComponent.
 */
public final class ConfigurationFirstLaunchInjectorFactory implements Provider<AndroidInjector.Factory<?>>,
    AndroidInjector.Factory<ConfiigurationFirstLaunch> {
  public final AppComponent component;

  public ConfigurationFirstLaunchInjectorFactory(AppComponent component) {
    this.component = component;
  }

  /** The dispatching map holds this provider; the factory it gives is this object itself. */
  @Override
  public AndroidInjector.Factory<?> get() {
    return this;
  }

  @Override
  public AndroidInjector<ConfiigurationFirstLaunch> create(ConfiigurationFirstLaunch instance) {
    Preconditions.checkNotNull(instance);
    return this::inject;
  }

  /** Sets the instance's injected fields from the component's bindings. */
  public void inject(ConfiigurationFirstLaunch instance) {
    instance.settings = Bindings.get(component.apiService);
    instance.languagesAdapter = new ui.splash.DialogShowListener();
    instance.preferencesEditor = component.sharedPreferencesEditor.get();
  }
}
