package app.di.activity;

import app.di.AppComponent;
import app.di.common.Bindings;
import com.obdaza.ui.animes.AnimeDetailsActivity;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import viewmodel.MovieDetailViewModel2;

/**
 * Injector factory for AnimeDetailsActivity: its injector fills the @Inject fields from AppComponent.
 */
public final class AnimeDetailsInjectorFactory implements Provider<AndroidInjector.Factory<?>>,
    AndroidInjector.Factory<AnimeDetailsActivity> {
  public final AppComponent component;

  public AnimeDetailsInjectorFactory(AppComponent component) {
    this.component = component;
  }

  /** The dispatching map holds this provider; the factory it gives is this object itself. */
  @Override
  public AndroidInjector.Factory<?> get() {
    return this;
  }

  @Override
  public AndroidInjector<AnimeDetailsActivity> create(AnimeDetailsActivity instance) {
    Preconditions.checkNotNull(instance);
    return this::inject;
  }

  /** Sets the instance's injected fields from the component's bindings. */
  public void inject(AnimeDetailsActivity instance) {
    instance.commentAdapter = Bindings.get(component.playerConfig);
    instance.viewModelFactory = Bindings.get(component.viewModelFactoryMap);
    instance.appSettings = Bindings.get(component.apiService);
    instance.adConfig = Bindings.get(component.trackerProvider);
    instance.historyRepository = Bindings.get(component.movieRepository);
    instance.authService = Bindings.get(component.loginRepository);
    instance.uiState = new MovieDetailViewModel2();
    // The related-animes row's adapter, as the series screen gets its own.
    instance.castAdapter = Bindings.get(component.sessionStore);
  }
}
