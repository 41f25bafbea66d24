package extractor;

import com.obdaza.data.model.settings.Settings;

import io.reactivex.rxjava3.core.Observable;

import prefs.SettingsRepository;

/**
 * The settings screen's view of the stored preferences: the app settings as this device keeps
 * them. Loader reads them; SettingsViewModel publishes them to preferencesData.
 */
public final class Preferences {
    public final Settings settings;

    public Preferences(Settings settings) {
        this.settings = settings;
    }

    /** Reads the stored preferences when subscribed (AppComponent.preferencesLoader). */
    public static final class Loader {
        public Observable<Preferences> load(SettingsRepository repository) {
            return Observable.fromCallable(() -> new Preferences(repository.getSettings()));
        }
    }
}
