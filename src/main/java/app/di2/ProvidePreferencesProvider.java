package app.di2;

import android.app.Application;

import prefs.VastPrefs;

public final class ProvidePreferencesProvider implements op.d_2
{
    public final AppModule module;
    public final yr.a_2<Application> applicationSource;

    public ProvidePreferencesProvider(  AppModule module,  yr.a_2<Application> applicationSource) {
        this.module = module;
        this.applicationSource = applicationSource;
    }

    @Override
    public final Object get() {
        final Application application = this.applicationSource.get();
        // Opens the "Preferences" file in mode 0. This is the same file and private mode that
        // AppModule.providePreferences uses.
        return new VastPrefs(application.getSharedPreferences("Preferences", 0));
    }
}
