/*
 * Dagger factory that delegates to AppModule.providePreferences. Each get therefore yields a new
 * SettingsRepository with its own editor over the "Preferences" file.
 */
package app.di2;

import android.app.Application;

public final class ProvidePreferencesStoreProvider implements dagger.internal.Factory
{
    public final AppModule module;
    public final javax.inject.Provider<Application> applicationSource;

    public ProvidePreferencesStoreProvider(  AppModule module, javax.inject.Provider<Application> applicationSource) {
        this.module = module;
        this.applicationSource = applicationSource;
    }

    @Override
    public final Object get() {
        final Application application = this.applicationSource.get();
        return AppModule.providePreferences(application);
    }
}
