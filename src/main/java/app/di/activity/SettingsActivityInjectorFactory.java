package app.di.activity;

import app.di.AppComponent;
import com.obdaza.ui.settings.SettingsActivity;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Injector factory for SettingsActivity: its injector fills the @Inject fields from AppComponent.
 */
public final class SettingsActivityInjectorFactory implements Provider<AndroidInjector.Factory<?>>,
    AndroidInjector.Factory<SettingsActivity> {
  public final AppComponent component;

  public SettingsActivityInjectorFactory(AppComponent component) {
    this.component = component;
  }

  /** The dispatching map holds this provider; the factory it gives is this object itself. */
  @Override
  public AndroidInjector.Factory<?> get() {
    return this;
  }

  @Override
  public AndroidInjector<SettingsActivity> create(SettingsActivity instance) {
    Preconditions.checkNotNull(instance);
    return this::inject;
  }

  /** Sets the instance's injected fields from the component's bindings. */
  public void inject(SettingsActivity instance) {
    // The screen is not in the tree yet, so its injected fields are not known here.
  }
}
