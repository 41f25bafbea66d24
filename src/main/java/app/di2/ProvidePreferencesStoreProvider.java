package app.di2;

import android.app.Application;

/**
 * Delegates to AppModule.providePreferences, so each call gets a new SettingsRepository and
 * editor.
 */
public final class ProvidePreferencesStoreProvider implements op.d_2
{
    public final AppModule module;
    public final yr.a_2<Application> applicationSource;

    public ProvidePreferencesStoreProvider(  AppModule module, yr.a_2<Application> applicationSource) {
        this.module = module;
        this.applicationSource = applicationSource;
    }

    @Override
    public final Object get() {
        final Application application = this.applicationSource.get();
        return AppModule.providePreferences(application);
    }
}
