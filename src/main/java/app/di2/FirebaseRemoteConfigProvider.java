/*
 * Returns the FirebaseRemoteConfig singleton after applying settings with a 1000 second minimum
 * fetch interval and a 20 second fetch timeout.
 */
package app.di2;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import app.di3.BindingProvider;

public final class FirebaseRemoteConfigProvider implements BindingProvider {

    public final AppModule module;

    public FirebaseRemoteConfigProvider(AppModule appModule) {
        this.module = appModule;
    }

    @Override
    public final Object get() {
    	module.getClass();
    	FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();
    	            
		FirebaseRemoteConfigSettings.Builder builder = new FirebaseRemoteConfigSettings.Builder();
    	// The double literal is cast to long, which gives 1000 seconds between fetches.
    	builder.setMinimumFetchIntervalInSeconds((long) 1000.0);
    	builder.setFetchTimeoutInSeconds(20L);
    	FirebaseRemoteConfigSettings remoteConfigSettings = builder.build();
	    
	    config.getClass();
	    // The settings are applied asynchronously, and the instance is returned without waiting
	    // for that task.
	    config.setConfigSettingsAsync(remoteConfigSettings);
    	
      
        return config;
    }
}
