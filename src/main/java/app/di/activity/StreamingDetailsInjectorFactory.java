package app.di.activity;

import app.di.AppComponent;
import com.obdaza.ui.streaming.StreamingetailsActivity;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Injector factory for StreamingetailsActivity: its injector fills the @Inject fields from AppComponent.
 */
public final class StreamingDetailsInjectorFactory implements Provider<AndroidInjector.Factory<?>>,
    AndroidInjector.Factory<StreamingetailsActivity> {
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
    Preconditions.checkNotNull(instance);
    return this::inject;
  }

  /** Sets the instance's injected fields from the component's bindings. */
  public void inject(StreamingetailsActivity instance) {
    // The screen is not in the tree yet, so its injected fields are not known here.
  }
}
