/*
 * Reports as a Boolean whether the first-run flag held in the settings from
 * AppModule.providePreferences is exactly 1.
 */
package app.di2;

import android.app.Application;

import app.di3.BindingProvider;

public final class IsFirstRunProvider implements BindingProvider {

    public final AppModule appModule;
    public final javax.inject.Provider<Application> applicationProvider;

    public IsFirstRunProvider(AppModule module, javax.inject.Provider<Application> application) {
        this.appModule = module;
        this.applicationProvider = application;
    }

    @Override
    public final Object get() {
    	Application application = (Application)this.applicationProvider.get();
    	appModule.getClass();
        // The settings are read anew from the Application on each get() call.
        int isFirst = AppModule.providePreferences(application).getSettings().getFirstRunFlag();
                                                        
      
     
        // Any other flag value, such as 0 or 2, yields false.
        return Boolean.valueOf((isFirst == 1));
    }
}
