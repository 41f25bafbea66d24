package app.di.activity;

import app.di.AppComponent;
import app.di.common.Bindings;
import app.injection.EpisodeListSource;
import app.injection.EpisodeListSourceProvider;
import com.obdaza.ui.splash.SplashActivity;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import viewmodel.MovieDetailViewModel2;

/**
 * Injector factory for SplashActivity: its injector fills the @Inject fields from AppComponent.
 */
public final class SplashInjectorFactory implements Provider<AndroidInjector.Factory<?>>,
    AndroidInjector.Factory<SplashActivity> {
  public final AppComponent component;

  public SplashInjectorFactory(AppComponent component) {
    this.component = component;
  }

  /** The dispatching map holds this provider; the factory it gives is this object itself. */
  @Override
  public AndroidInjector.Factory<?> get() {
    return this;
  }

  @Override
  public AndroidInjector<SplashActivity> create(SplashActivity instance) {
    Preconditions.checkNotNull(instance);
    return this::inject;
  }

  /** Sets the instance's injected fields from the component's bindings. */
  public void inject(SplashActivity instance) {
    instance.appConfig = Bindings.get(component.apiService);
    instance.userInfo = Bindings.get(component.tmdbKey);
    instance.sessionRepository = Bindings.get(component.settingsTokenProvider);
    instance.viewModel = new MovieDetailViewModel2();
    instance.layoutBinding = (EpisodeListSource) new EpisodeListSourceProvider((Provider) component.configProvider, (Provider) component.configProvider, (Provider) component.apiService, (Provider) component.settingsTokenProvider, (Provider) component.settingsFlagProvider, (Provider) component.settingsProvider).get();
    instance.viewModelFactory = Bindings.get(component.viewModelFactoryMap);
    // The app's preferences (the routing step reads and writes "first_install"), and a sniffer
    // app found on the device, as BaseActivity gets them.
    instance.preferences = Bindings.get(component.sharedPreferences);
    instance.preferencesEditor = Bindings.get(component.sharedPreferencesEditor);
    instance.snifferAppInfo = Bindings.get(component.applicationInfo);
  }
}
