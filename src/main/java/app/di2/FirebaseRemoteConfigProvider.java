package app.di2;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.RemoteConfigComponent;

import java.util.concurrent.Executor;

import app.di3.BindingProvider;

public final class FirebaseRemoteConfigProvider implements BindingProvider {

    public final AppModule module;

    public FirebaseRemoteConfigProvider(AppModule appModule) {
        this.module = appModule;
    }

    @Override
    public final Object get() {
    	module.getClass();
    	FirebaseRemoteConfig config = (FirebaseRemoteConfig)(FirebaseApp.d().b(RemoteConfigComponent.class).c());
    	            
		FirebaseRemoteConfigSettings.Builder builder = new FirebaseRemoteConfigSettings.Builder();
    	builder.a((long) 1000.0);
    	builder.a = 20L;
    	FirebaseRemoteConfigSettings remoteConfigSettings = new FirebaseRemoteConfigSettings(builder);
	    
	    config.getClass();
	    com.google.firebase.remoteconfig.a_2 settingsTask = new com.google.firebase.remoteconfig.a_2(config, remoteConfigSettings);
	    Executor executor = config.c;
	    // Settings are applied asynchronously on the config's executor. The config is returned
	    // without waiting, so early reads may run before the settings take effect.
	    Tasks.call(executor, settingsTask);
    	
      
        return config;
    }
}
