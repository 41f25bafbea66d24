/*
 * Builds the injector that fills a SettingsActivity's injected fields from AppComponent's
 * providers. The dispatching map calls get() to obtain this factory, then create() with the
 * activity, and the returned injector runs inject(), which reads each provider at that moment.
 */
package app.di.activity;

import app.di.AppComponent;
import app.di.common.Bindings;
import app.injection.EpisodeListSource;
import app.injection.EpisodeListSourceProvider;
import com.obdaza.ui.settings.SettingsActivity;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import viewmodel.MovieDetailViewModel2;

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
    // A null activity fails here, before any injector is built.
    Preconditions.checkNotNull(instance);
    // The injector is bound to this factory, so each activity it injects reads the same component.
    return this::inject;
  }

  /** Sets the instance's injected fields from the component's bindings. */
  public void inject(SettingsActivity instance) {
    instance.sessionHelper = Bindings.get(component.loginRepository);
    instance.userSession = Bindings.get(component.sessionProvider);
    instance.accountRepo = Bindings.get(component.apiService);
    instance.subscriptionRepo = Bindings.get(component.trackerProvider);
    instance.appConfig = Bindings.get(component.apiService);
    // A fresh instance for every injection, not one taken from the component.
    instance.settingsState = new MovieDetailViewModel2();
    instance.viewModelFactory = Bindings.get(component.viewModelFactoryMap);
    // A new EpisodeListSourceProvider is built per injection from six component providers and read
    // at once; configProvider fills both of its first two arguments.
    instance.apiService = (EpisodeListSource) new EpisodeListSourceProvider((Provider) component.configProvider, (Provider) component.configProvider, (Provider) component.apiService, (Provider) component.settingsTokenProvider, (Provider) component.settingsFlagProvider, (Provider) component.settingsProvider).get();
    instance.prefs = Bindings.get(component.sharedPreferences);
    instance.prefsEditor = Bindings.get(component.sharedPreferencesEditor);
  }
}
