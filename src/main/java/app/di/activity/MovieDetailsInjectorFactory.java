/*
 * Fills MovieDetailsActivity's injected fields from the app component. The dispatching map's
 * provider returns this factory, create returns an injector bound to inject, and inject reads each
 * value out of the component's bindings. Some fields share one binding, and one field gets a fresh
 * object on each call.
 */
package app.di.activity;

import app.di.AppComponent;
import app.di.common.Bindings;
import com.obdaza.ui.moviedetails.MovieDetailsActivity;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Injector factory for MovieDetailsActivity: its injector fills the @Inject fields from AppComponent.
 */
public final class MovieDetailsInjectorFactory implements Provider<AndroidInjector.Factory<?>>,
    AndroidInjector.Factory<MovieDetailsActivity> {
  /**
   * The component whose bindings every injector from this factory reads; it is set once, in the
   * constructor.
   */
  public final AppComponent component;

  public MovieDetailsInjectorFactory(AppComponent component) {
    this.component = component;
  }

  /** The dispatching map holds this provider; the factory it gives is this object itself. */
  @Override
  public AndroidInjector.Factory<?> get() {
    return this;
  }

  @Override
  public AndroidInjector<MovieDetailsActivity> create(MovieDetailsActivity instance) {
    Preconditions.checkNotNull(instance);
    return this::inject;
  }

  /** Sets the instance's injected fields from the component's bindings. */
  public void inject(MovieDetailsActivity instance) {
    // configManager and settings both come from the apiService binding, each through its own
    // Bindings.get call.
    instance.configManager = Bindings.get(component.apiService);
    instance.settings = Bindings.get(component.apiService);
    instance.appSettings = Bindings.get(component.sessionProvider);
    instance.userRepository = Bindings.get(component.trackerProvider);
    // resumeRepository and serverAdapter are both read from the movieRepository binding.
    instance.resumeRepository = Bindings.get(component.movieRepository);
    instance.serverAdapter = Bindings.get(component.movieRepository);
    instance.authRepository = Bindings.get(component.loginRepository);
    instance.preferences = Bindings.get(component.sharedPreferences);
    instance.viewModelFactory = Bindings.get(component.viewModelFactoryMap);
    // Built here on each injection instead of taken from the component, so each screen gets its
    // own CommentsAdapter.
    instance.downloadsManager = new comment.CommentsAdapter();
    instance.dataHelper = Bindings.get(component.sessionStore);
    instance.articleAdapter = Bindings.get(component.playerConfig);
  }
}
