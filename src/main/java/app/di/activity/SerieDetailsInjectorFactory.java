package app.di.activity;

import app.ads2.BonusViewModel;
import app.di.AppComponent;
import app.di.common.Bindings;
import com.obdaza.ui.seriedetails.SerieDetailsActivity;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import viewmodel.MovieDetailViewModel2;

/**
 * Injector factory for SerieDetailsActivity: its injector fills the @Inject fields from AppComponent.
 */
public final class SerieDetailsInjectorFactory implements Provider<AndroidInjector.Factory<?>>,
    AndroidInjector.Factory<SerieDetailsActivity> {
  public final AppComponent component;

  public SerieDetailsInjectorFactory(AppComponent component) {
    this.component = component;
  }

  /** The dispatching map holds this provider; the factory it gives is this object itself. */
  @Override
  public AndroidInjector.Factory<?> get() {
    return this;
  }

  @Override
  public AndroidInjector<SerieDetailsActivity> create(SerieDetailsActivity instance) {
    Preconditions.checkNotNull(instance);
    return this::inject;
  }

  /** Sets the instance's injected fields from the component's bindings. */
  public void inject(SerieDetailsActivity instance) {
    instance.detailsViewState = new MovieDetailViewModel2();
    instance.episodeAdapter = Bindings.get(component.playerConfig);
    instance.userConfig = Bindings.get(component.trackerProvider);
    instance.appSettings = Bindings.get(component.sessionProvider);
    instance.repository = Bindings.get(component.movieRepository);
    instance.subscription = Bindings.get(component.loginRepository);
    instance.viewModelFactory = Bindings.get(component.viewModelFactoryMap);
    instance.listener = new BonusViewModel();
    instance.navigator = Bindings.get(component.sessionStore);
    instance.preferences = Bindings.get(component.sharedPreferences);
    // The settings and the session's token, read from the same preference files as the
    // component's SettingsRepository and ContentManager.
    prefs.SettingsRepository settings = Bindings.get(component.apiService);
    instance.settingsProvider = new prefs.DataSource(0);
    instance.settingsProvider.preferences = settings.preferences;
    instance.settingsProvider.editor = settings.editor;
    instance.tokenManager = new prefs.TokenManager(0);
    instance.tokenManager.preferences = instance.appSettings.preferences;
    instance.tokenManager.editor = instance.appSettings.editor;
    instance.viewState = new comment.CommentsAdapter();
    // The licence flag: its hidden key holds another value than its default once the status check passed.
    instance.prefKey = config.PreferenceKeys.key();
    instance.defaultPrefValue = config.PreferenceKeys.defaultValue();
  }
}
