package app.di.player;

import app.di.AppComponent;
import com.obdaza.ui.player.activities.EasyPlexMainPlayer;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Injector factory for EasyPlexMainPlayer: its injector fills the @Inject fields from AppComponent.
 */
public final class EasyPlexMainPlayerInjectorFactory implements Provider<AndroidInjector.Factory<?>>,
    AndroidInjector.Factory<EasyPlexMainPlayer> {
  public final AppComponent component;

  public EasyPlexMainPlayerInjectorFactory(AppComponent component) {
    this.component = component;
  }

  /** The dispatching map holds this provider; the factory it gives is this object itself. */
  @Override
  public AndroidInjector.Factory<?> get() {
    return this;
  }

  @Override
  public AndroidInjector<EasyPlexMainPlayer> create(EasyPlexMainPlayer instance) {
    Preconditions.checkNotNull(instance);
    return this::inject;
  }

  /** Sets the instance's injected fields from the component's bindings. */
  public void inject(EasyPlexMainPlayer instance) {
    // EasyPlexMainPlayer declares no injected field.
  }
}
