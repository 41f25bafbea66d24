package app.di.player;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import access.AccessManager;
import adscheduling.AdScheduler;
import adscheduling.AdTracker;
import app.di.AppComponent;
import app.di.common.Bindings;
import app.di2.AppModule;
import extractor.LinkExtractor;
import playback.AdListeners;
import playback.PlaybackHolder;
import playercontrol.PlaybackController;
import tracks.PlaybackSpeedMenu;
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
    instance.settingsManager = Bindings.get(component.apiService);
    instance.settingsRepository = instance.settingsManager;
    instance.authManager = Bindings.get(component.trackerProvider);
    instance.deviceManager = Bindings.get(component.responseMapper);
    instance.sharedPreferences = Bindings.get(component.sharedPreferences);
    instance.viewModelFactory = Bindings.get(component.viewModelFactoryMap);
    // The licence flag: its hidden key holds another value than its default once the status check passed.
    instance.validationKey = new String(Base64.decode("TEVHSVQ=", Base64.DEFAULT), StandardCharsets.UTF_8);
    instance.validationDefault = AppModule.getDefaultSettingValue();
    instance.setRepository(Bindings.get(component.movieRepository));
    instance.setStartAction(Bindings.get(component.loginRepository));
    instance.skipHelper = Bindings.get(component.sessionProvider);
    instance.setSettings(new AccessManager());
    instance.setPrefsEditor(Bindings.get(component.sharedPreferencesEditor));
    // The player's controller and its helpers, linked up in setupPlayerComponents.
    PlaybackController controller = new PlaybackController();
    instance.setPlayerController(controller);
    instance.setPlaybackHolder(new PlaybackHolder());
    instance.setAdsHelper(new AdListeners());
    instance.setSpeedMenu(new PlaybackSpeedMenu());
    instance.setAdTracker(new AdTracker());
    instance.setAdScheduler(new AdScheduler(controller));
    instance.setAdLoader(new LinkExtractor(component.applicationHolder.get()));
    // The server's ad settings (its VAST tag) and where they are kept.
    instance.adsApi = Bindings.get(component.configProvider);
    instance.vastPrefs = Bindings.get(component.settingsTokenProvider);
  }
}
