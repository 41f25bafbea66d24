package language;

import app.episode.actions.EpisodeActions;
import app.injection.AppComponent;

/**
 * The app-wide binding the injector provides from the media repository and the episode actions
 * (AppComponent.localeHolder); it keeps both for the screens it is handed to.
 */
public final class LanguageAdapter {
    public final AppComponent repository;
    public final EpisodeActions actions;

    public LanguageAdapter(AppComponent repository, EpisodeActions actions) {
        this.repository = repository;
        this.actions = actions;
    }
}
