/*
 * Serves two bindings keyed by selector: 0 returns a new DeviceAdapter, and any other value
 * returns the Application's private "Preferences" SharedPreferences.
 */
package app.di2;

import android.content.Context;
import android.app.Application;
import android.content.SharedPreferences;

import app.di3.BindingProvider;
import app.injection.AppComponent;
import com.obdaza.ui.devices.DeviceAdapter;

public final class DeviceScreenOrPrefsProvider implements BindingProvider {

    public final AppModule module;
    public final javax.inject.Provider provider;
    public final int selector;

    public DeviceScreenOrPrefsProvider(AppModule appModule, javax.inject.Provider provider, int selectorValue) {
        this.selector = selectorValue;
        this.module = appModule;
        this.provider = provider;
    }

    @Override
    public final Object get() {
switch (this.selector) {
    case 0:
        {
    	// For selector 0 the provider must yield an AppComponent, or the cast fails.
    	AppComponent component = (AppComponent)this.provider.get();
    	module.getClass();
   
      
        return new DeviceAdapter();
        }
    default:
        {
    	// For this branch the same provider field must yield an Application instead.
    	Application application = (Application)this.provider.get();
    	module.getClass();
    	// MODE_PRIVATE keeps the file to this app, and the same "Preferences" name is used by the
    	// other preference bindings in this package.
    	SharedPreferences preferences = application.getSharedPreferences("Preferences", Context.MODE_PRIVATE);
      
       dagger.internal.Preconditions.checkNotNullFromProvides(preferences);
        return (SharedPreferences)preferences;
        }
}
    }
}
