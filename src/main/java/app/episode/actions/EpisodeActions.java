package app.episode.actions;

import android.content.Context;

/**
 * The app-wide binding AppComponent provides from the application context (sessionHolder, built
 * by ProvideRootInfoProvider); the LanguageAdapter binding (localeHolder) keeps it together with
 * the media repository.
 */
public final class EpisodeActions {
    public final Context context;

    public EpisodeActions(Context context) {
        this.context = context;
    }
}
