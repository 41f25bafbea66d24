/*
 * Builds the member injector for StreamingetailsActivity. One object is both the provider held by
 * the dispatching map and the factory that provider returns. create() rejects a null activity and
 * returns a method reference to inject(). inject() reads seven bindings from the shared
 * AppComponent through Bindings.get and passes each to the generated members-injector setter on
 * its line. Each create() call yields a new injector that still routes to this same object.
 */
package app.di.stream;

import app.di.AppComponent;
import app.di.common.Bindings;
import com.obdaza.ui.streaming.StreamingetailsActivity_MembersInjector;
import com.obdaza.ui.streaming.StreamingetailsActivity;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Injector factory for StreamingetailsActivity: its injector fills the @Inject fields from AppComponent.
 */
public final class StreamingDetailsInjectorFactory implements Provider<AndroidInjector.Factory<?>>,
    AndroidInjector.Factory<StreamingetailsActivity> {
  /**
   * Every binding that inject() reads comes from this component.
   */
  public final AppComponent component;

  public StreamingDetailsInjectorFactory(AppComponent component) {
    this.component = component;
  }

  /** The dispatching map holds this provider; the factory it gives is this object itself. */
  @Override
  public AndroidInjector.Factory<?> get() {
    return this;
  }

  @Override
  public AndroidInjector<StreamingetailsActivity> create(StreamingetailsActivity instance) {
    // Fails fast on a null activity; the returned injector then injects whatever instance it is
    // later given.
    Preconditions.checkNotNull(instance);
    return this::inject;
  }

  /** Sets the instance's injected fields from the component's bindings. */
  public void inject(StreamingetailsActivity instance) {
    // Each setter takes the component field written on its line, so the pairing here, not the
    // names, decides which object lands in which activity field (apiService feeds the settings
    // manager, for example).
    StreamingetailsActivity_MembersInjector.injectSettingsManager(instance, Bindings.get(component.apiService));
    StreamingetailsActivity_MembersInjector.injectUserSession(instance, Bindings.get(component.trackerProvider));
    StreamingetailsActivity_MembersInjector.injectAdManager(instance, Bindings.get(component.sessionProvider));
    StreamingetailsActivity_MembersInjector.injectLocalDataStore(instance, Bindings.get(component.loginRepository));
    StreamingetailsActivity_MembersInjector.injectRemoteConfig(instance, Bindings.get(component.movieRepository));
    StreamingetailsActivity_MembersInjector.injectPreferences(instance, Bindings.get(component.sharedPreferences));
    StreamingetailsActivity_MembersInjector.injectViewModelFactory(instance, Bindings.get(component.viewModelFactoryMap));
  }
}
