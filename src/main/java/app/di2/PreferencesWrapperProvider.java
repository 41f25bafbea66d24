/*
 * Wraps the Application's private "Preferences" SharedPreferences in a new DeviceInfoPrefs on each
 * get() call, so the wrapper reads the same file as the other "Preferences" bindings in this
 * package.
 */
package app.di2;

import android.content.Context;
import android.app.Application;
import android.content.SharedPreferences;

import app.di3.BindingProvider;
import prefs.DeviceInfoPrefs;

public final class PreferencesWrapperProvider implements BindingProvider {

    public final AppModule appModule;
    public final javax.inject.Provider<Application> applicationProvider;

    public PreferencesWrapperProvider(AppModule module, javax.inject.Provider<Application> application) {
        this.appModule = module;
        this.applicationProvider = application;
    }

    @Override
    public final Object get() {
    	Application application = (Application)this.applicationProvider.get();
    	appModule.getClass();
    	// Context.MODE_PRIVATE creates the file readable only by this app.
    	SharedPreferences preferences = application.getSharedPreferences("Preferences", Context.MODE_PRIVATE);
    	DeviceInfoPrefs deviceInfoPrefs = new DeviceInfoPrefs(preferences);
      
        return deviceInfoPrefs;
    }
}
