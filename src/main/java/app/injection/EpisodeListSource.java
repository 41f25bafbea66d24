package app.injection;

import java.util.List;

import app.network.ApiService;
import app.media.model.Language;
import prefs.SettingsRepository;

public final class EpisodeListSource {
    public ApiService cache;
    public ApiService local;
    public ApiService remote;
    public SettingsRepository session;
    /** The backend the settings screen asks (the same object as cache). */
    public ApiService service;
    /** The stored settings (the same object as session). */
    public SettingsRepository settings;

    /**
     * A language source of 1 asks local for languages by the language config. Any other value asks
     * cache, keyed by the settings' languageKey.
     */
    public final io.reactivex.rxjava3.core.Observable<List<Language>> loadEpisodes() {
        if (session.getSettings().getLanguageSource() == 1) {
            return local.getConfigLanguages(session.getSettings().getLanguageConfig());
        }
        return cache.getLanguagesData(session.getSettings().languageKey);
    }
    /** The subtitle languages, from the source the settings choose (see loadEpisodes). */
    public final io.reactivex.rxjava3.core.Observable<List<Language>> getSubtitleLanguages() {
        return loadEpisodes();
    }

    /** The languages of the language configuration (asked from local). */
    public final io.reactivex.rxjava3.core.Observable<List<Language>> getLanguages() {
        return local.getConfigLanguages(session.getSettings().getLanguageConfig());
    }

    /** The backend the cached language list comes from. */
    public final ApiService getApi() {
        return cache;
    }

    public final SettingsRepository getSettingsManager() {
        return session;
    }

    /** Counts this install on the server (installs/store), once, on the first launch. */
    public final io.reactivex.rxjava3.core.Observable<data.settings.ApkSignatureInfo> registerInstall() {
        return remote.getInstallsStore();
    }
}
