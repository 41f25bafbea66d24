/*
 * Serves two bindings by selector through an Application provider: 0 logs and returns the package
 * name, and other values build a RelatedMediaAdapter from a new BonusViewModel and the settings
 * from AppModule.providePreferences.
 */
package app.di2;

import android.app.Application;

import app.ads2.BonusViewModel;
import app.di3.BindingProvider;
import app.episode.actions.RelatedMediaAdapter;

public final class PackageNameProvider implements BindingProvider {

    public final AppModule module;
    public final javax.inject.Provider provider;
    public final int selector;

    public PackageNameProvider(AppModule appModule, javax.inject.Provider provider, int selectorValue) {
        this.selector = selectorValue;
        this.module = appModule;
        this.provider = provider;
    }

    @Override
    public final Object get() {
switch (this.selector) {
    case 0:
        {
    	Application application = (Application)this.provider.get();
    	module.getClass();
   
							
	
      // The name is logged at info level through Timber before it is read again for return.
      timber.log.Timber.i("%s", new Object[]{application.getPackageName()});
	String pn = application.getPackageName();
       // A null name makes this check throw instead of letting null be injected.
       dagger.internal.Preconditions.checkNotNullFromProvides(pn);
        return pn;
        }
    default:
        {
    	Application application = (Application)this.provider.get();
    	module.getClass();
    	BonusViewModel bonusViewModel = new BonusViewModel();
      
        return new RelatedMediaAdapter(bonusViewModel, AppModule.providePreferences(application));
        }
}
    }
}
