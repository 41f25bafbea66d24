/*
 * Dagger factory that wraps the application's private "Preferences" SharedPreferences file in a
 * new UserPrefs on every get. Each call asks the injected provider for the Application at that
 * moment.
 */
package app.di2;

import android.content.Context;
import android.app.Application;

import prefs.UserPrefs;

public final class ProvideCachePrefsProvider implements dagger.internal.Factory
{
    public final AppModule module;
    public final javax.inject.Provider<Application> applicationSource;

    public ProvideCachePrefsProvider(  AppModule module, javax.inject.Provider<Application> applicationSource) {
        this.module = module;
        this.applicationSource = applicationSource;
    }

    @Override
    public final Object get() {
        final Application application = this.applicationSource.get();
        return new UserPrefs(application.getSharedPreferences("Preferences", Context.MODE_PRIVATE));
    }
}
