package app.di2;

import android.app.Application;

import prefs.UserPrefs;

/**
 * Each call wraps the private "Preferences" file in a new UserPrefs.
 */
public final class ProvideCachePrefsProvider implements op.d_2
{
    public final AppModule module;
    public final yr.a_2<Application> applicationSource;

    public ProvideCachePrefsProvider(  AppModule module, yr.a_2<Application> applicationSource) {
        this.module = module;
        this.applicationSource = applicationSource;
    }

    @Override
    public final Object get() {
        final Application application = this.applicationSource.get();
        return new UserPrefs(application.getSharedPreferences("Preferences", 0));
    }
}
