/*
 * Reads the stored cue point string from the private "Preferences" file of the injected
 * Application, and falls back to a default when the key is absent.
 */
package app.di2;

import android.content.Context;
import android.app.Application;
import android.content.SharedPreferences;

import app.ads2.AppConstants;
import app.di3.BindingProvider;
import com.stringcare.library.SC;

public final class CuePointProvider implements BindingProvider {

    public final AppModule appModule;
    public final javax.inject.Provider<Application> applicationProvider;

    public CuePointProvider(AppModule module, javax.inject.Provider<Application> application) {
        this.appModule = module;
        this.applicationProvider = application;
    }

    @Override
    public final Object get() {
    	Application application = (Application)this.applicationProvider.get();
    	appModule.getClass();
    	SharedPreferences cuepref = application.getSharedPreferences("Preferences", Context.MODE_PRIVATE);
		// getString returns the stored value when the key exists and otherwise the default
		// argument, which is computed on every call even when it is not needed.
		String cueString = cuepref.getString("cuepoint", SC.reveal(AppConstants.DEFAULT_CUEPOINT));
    	dagger.internal.Preconditions.checkNotNullFromProvides(cueString);
      
     
        return cueString;
    }
}
