/*
 * Supplies a SharedPreferences.Editor for the private "Preferences" file of the injected
 * Application, with a new editor made on each get() call.
 */
package app.di2;

import android.content.Context;
import android.app.Application;
import android.content.SharedPreferences;

import app.di3.BindingProvider;

public final class PreferencesEditorProvider implements BindingProvider {

    public final AppModule appModule;
    public final javax.inject.Provider<Application> applicationProvider;

    public PreferencesEditorProvider(AppModule module, javax.inject.Provider<Application> application) {
        this.appModule = module;
        this.applicationProvider = application;
    }

    @Override
    public final Object get() {
        Application application = (Application)this.applicationProvider.get();
        appModule.getClass();
        // Because each call opens its own editor, changes made through it stay pending until the
        // holder calls apply() or commit().
        SharedPreferences.Editor editor = application.getSharedPreferences("Preferences", Context.MODE_PRIVATE).edit();
        // A null editor fails here at injection time.
        dagger.internal.Preconditions.checkNotNullFromProvides(editor);
        return editor;
    }
}
