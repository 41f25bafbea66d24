/*
 * Dagger factory that returns a new PrefsEditor on every get, holding a fresh editor of the
 * application's private "Preferences" file.
 */
package app.di2;

import android.content.Context;
import android.app.Application;
import android.content.SharedPreferences;

import prefs.PrefsEditor;

public final class ProvideSharedPrefsProvider implements dagger.internal.Factory
{
    public final AppModule module;
    public final javax.inject.Provider<Application> applicationSource;

    public ProvideSharedPrefsProvider( AppModule module, javax.inject.Provider<Application> applicationSource) {
        this.module = module;
        this.applicationSource = applicationSource;
    }

    @Override
    public final Object get() {
        final Application application = this.applicationSource.get();
        final SharedPreferences sharedPreferences = application.getSharedPreferences("Preferences", Context.MODE_PRIVATE);
        // Only the editor field is assigned here, unlike AppModule.providePreferences, which sets
        // both preferences and editor on a SettingsRepository.
        final PrefsEditor prefsEditor = new PrefsEditor(0);
        prefsEditor.editor = sharedPreferences.edit();
        return prefsEditor;
    }
}
