package app.di.screens;

import app.di.AppComponent;
import app.di.common.Bindings;
import app.episode.actions.GenreMediaAdapter;
import com.bumptech.glide.Glide;
import com.obdaza.ui.search.DiscoverFragment;
import com.obdaza.ui.search.DiscoverFragment_MembersInjector;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Injector factory for DiscoverFragment: its injector fills the @Inject fields from AppComponent.
 */
public final class ServiceInjectorFactory implements Provider<AndroidInjector.Factory<?>>,
    AndroidInjector.Factory<DiscoverFragment> {
  public final AppComponent component;

  public ServiceInjectorFactory(AppComponent component) {
    this.component = component;
  }

  /** The dispatching map holds this provider; the factory it gives is this object itself. */
  @Override
  public AndroidInjector.Factory<?> get() {
    return this;
  }

  @Override
  public AndroidInjector<DiscoverFragment> create(DiscoverFragment instance) {
    Preconditions.checkNotNull(instance);
    return this::inject;
  }

  /** Sets the instance's injected fields from the component's bindings. */
  public void inject(DiscoverFragment instance) {
    DiscoverFragment_MembersInjector.injectSettings(instance, AppComponent.newSettingsManager(component));
    DiscoverFragment_MembersInjector.injectViewModelFactory(instance, Bindings.get(component.viewModelFactoryMap));
    DiscoverFragment_MembersInjector.injectStateHolder(instance, Bindings.get(component.profileProvider));
    DiscoverFragment_MembersInjector.injectStyleConfig(instance, Bindings.get(component.movieRepository));
    DiscoverFragment_MembersInjector.injectStyleListener(instance, new GenreMediaAdapter(
        Glide.with(component.applicationHolder.get()), component.apiService.get()));
    DiscoverFragment_MembersInjector.injectUserSession(instance, component.apiService.get());
  }
}
