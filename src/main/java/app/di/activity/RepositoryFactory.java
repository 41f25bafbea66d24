package app.di.activity;

import app.di.AppComponent;
import app.di.common.Bindings;
import com.obdaza.ui.seriedetails.EpisodeDetailsActivity;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Injector factory for EpisodeDetailsActivity: its injector fills the @Inject fields from AppComponent.
 */
public final class RepositoryFactory implements Provider<AndroidInjector.Factory<?>>,
    AndroidInjector.Factory<EpisodeDetailsActivity> {
  public final AppComponent component;

  /** Which binding this provider supplies; AppComponent passes 1, the screen's factory. */
  public final int id;

  public RepositoryFactory(AppComponent component, int id) {
    this.component = component;
    this.id = id;
  }

  /** The dispatching map holds this provider; the factory it gives is this object itself. */
  @Override
  public AndroidInjector.Factory<?> get() {
    switch (id) {
      case 1:
        return this;
      default:
        throw new AssertionError(id);
    }
  }

  @Override
  public AndroidInjector<EpisodeDetailsActivity> create(EpisodeDetailsActivity instance) {
    Preconditions.checkNotNull(instance);
    return this::inject;
  }

  /** Sets the instance's injected fields from the component's bindings. */
  public void inject(EpisodeDetailsActivity instance) {
    instance.settingsRepository = Bindings.get(component.apiService);
    instance.settingsProvider = Bindings.get(component.apiService);
    instance.settingsManager = Bindings.get(component.apiService);
    instance.authManager = Bindings.get(component.trackerProvider);
    instance.adsManager = Bindings.get(component.sessionProvider);
  }
}
