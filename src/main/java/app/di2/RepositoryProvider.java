package app.di2;

import app.di3.BindingProvider;
import com.obdaza.app.episode.actions.EpisodeActions;
import app.injection.AppComponent;

import language.LanguageAdapter;

public final class RepositoryProvider implements BindingProvider {

    public final AppModule appModule;
    public final yr.a_2<EpisodeActions> networkProvider;
    public final yr.a_2<AppComponent> userScreenProvider;

    /**
     * Argument order is component, then actions. userScreenProvider holds the AppComponent and
     * networkProvider the EpisodeActions.
     */
    public RepositoryProvider(AppModule module, yr.a_2<AppComponent> appComponent, yr.a_2<EpisodeActions> actions) {
        this.appModule = module;
        this.userScreenProvider = appComponent;
        this.networkProvider = actions;

    }

    @Override
    public final Object get() {
    	AppComponent component = (AppComponent)this.userScreenProvider.get();
    	EpisodeActions actions = (EpisodeActions)this.networkProvider.get();
    	appModule.getClass();
    	LanguageAdapter languageAdapter = new LanguageAdapter(component, actions);
     
        return languageAdapter;
    }
}
