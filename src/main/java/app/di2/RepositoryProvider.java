/*
 * Builds a new LanguageAdapter from an AppComponent and an EpisodeActions, each pulled from its
 * own provider on every get() call.
 */
package app.di2;

import app.di3.BindingProvider;
import app.episode.actions.EpisodeActions;
import app.injection.AppComponent;

import language.LanguageAdapter;

public final class RepositoryProvider implements BindingProvider {

    public final AppModule appModule;
    public final javax.inject.Provider<EpisodeActions> networkProvider;
    public final javax.inject.Provider<AppComponent> userScreenProvider;

    /**
     * userScreenProvider holds the AppComponent provider and networkProvider holds the
     * EpisodeActions provider, whatever the field names suggest.
     */
    public RepositoryProvider(AppModule module, javax.inject.Provider<AppComponent> appComponent, javax.inject.Provider<EpisodeActions> actions) {
        this.appModule = module;
        this.userScreenProvider = appComponent;
        this.networkProvider = actions;

    }

    @Override
    public final Object get() {
    	// Both providers are called before the module null check, so their errors surface first.
    	AppComponent component = (AppComponent)this.userScreenProvider.get();
    	EpisodeActions actions = (EpisodeActions)this.networkProvider.get();
    	appModule.getClass();
    	LanguageAdapter languageAdapter = new LanguageAdapter(component, actions);
     
        return languageAdapter;
    }
}
