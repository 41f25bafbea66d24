/*
 * Builds a new MediaAdapter on each get() call from the injected Application and the settings that
 * AppModule.providePreferences derives from it.
 */
package app.di2;

import android.app.Application;

import app.browse.MediaAdapter;
import app.di3.BindingProvider;

public final class SessionProvider implements BindingProvider {

    public final AppModule appModule;
    public final javax.inject.Provider<Application> applicationProvider;

    public SessionProvider(AppModule module, javax.inject.Provider<Application> application) {
        this.appModule = module;
        this.applicationProvider = application;
    }

    @Override
    public final Object get() {
    	Application application = (Application)this.applicationProvider.get();
    	appModule.getClass();
    	// The Application is passed both directly and as the source of those settings.
    	MediaAdapter mediaAdapter = new MediaAdapter(application, AppModule.providePreferences(application));
      
        return mediaAdapter;
    }
}
