/*
 * Builds a new VideoUrlResolver on each get() call and hands it the application context taken from
 * the injected Application provider.
 */
package app.di2;

import android.app.Application;

import app.di3.BindingProvider;
import app.extractor.VideoUrlResolver;

public final class ApplicationContextProvider implements BindingProvider {

    public final AppModule appModule;
    public final javax.inject.Provider<Application> applicationProvider;

    public ApplicationContextProvider(AppModule module, javax.inject.Provider<Application> application) {
        this.appModule = module;
        this.applicationProvider = application;
    }

    @Override
    public final Object get() {
        Application application = (Application)this.applicationProvider.get();
        // getClass() throws NullPointerException if appModule is null, so a missing module fails
        // before anything is built.
        appModule.getClass();
        VideoUrlResolver resolver = new VideoUrlResolver(application.getApplicationContext());
        return resolver;
    }
}
