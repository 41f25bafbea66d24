package app.di.user;

import app.di.AppComponent;
import app.di.common.Bindings;
import com.obdaza.ui.users.UserProfiles;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import viewmodel.MovieDetailViewModel2;

/**
 * Injector factory for UserProfiles: its injector fills the @Inject fields from AppComponent.
 */
public final class UserProfilesInjectorFactory implements Provider<AndroidInjector.Factory<?>>,
    AndroidInjector.Factory<UserProfiles> {
  public final AppComponent component;

  public UserProfilesInjectorFactory(AppComponent component) {
    this.component = component;
  }

  /** The dispatching map holds this provider; the factory it gives is this object itself. */
  @Override
  public AndroidInjector.Factory<?> get() {
    return this;
  }

  @Override
  public AndroidInjector<UserProfiles> create(UserProfiles instance) {
    Preconditions.checkNotNull(instance);
    return this::inject;
  }

  /** Sets the instance's injected fields from the component's bindings. */
  public void inject(UserProfiles instance) {
    instance.apiClient = Bindings.get(component.loginRepository);
    instance.viewModelFactory = Bindings.get(component.viewModelFactoryMap);
    instance.session = Bindings.get(component.trackerProvider);
    instance.preferenceStore = Bindings.get(component.sessionProvider);
    instance.appPreferences = Bindings.get(component.apiService);
    instance.viewModel = new MovieDetailViewModel2();
    instance.adapter = Bindings.get(component.userProfilesProvider);
    instance.prefsEditor = Bindings.get(component.sharedPreferencesEditor);
  }
}
