package app.di.player;

import app.di.AppComponent;
import com.obdaza.ui.player.activities.EmbedActivity;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Injector factory for EmbedActivity: its injector fills the @Inject fields from AppComponent.
 */
public final class EmbedInjectorFactory implements Provider<AndroidInjector.Factory<?>>,
    AndroidInjector.Factory<EmbedActivity> {
  public final AppComponent component;

  public EmbedInjectorFactory(AppComponent component) {
    this.component = component;
  }

  /** The dispatching map holds this provider; the factory it gives is this object itself. */
  @Override
  public AndroidInjector.Factory<?> get() {
    return this;
  }

  @Override
  public AndroidInjector<EmbedActivity> create(EmbedActivity instance) {
    Preconditions.checkNotNull(instance);
    return this::inject;
  }

  /** Sets the instance's injected fields from the component's bindings. */
  public void inject(EmbedActivity instance) {
    // EmbedActivity declares no injected field.
  }
}
