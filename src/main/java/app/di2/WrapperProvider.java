/*
 * Builds a new PrerollAdInstance on each get() call around the AdWrapper taken from the injected
 * provider, after checking that the module is not null.
 */
package app.di2;

import app.di3.BindingProvider;

import ads.AdWrapper;

public final class WrapperProvider implements BindingProvider {

    public final AppModule appModule;
    public final javax.inject.Provider<AdWrapper> wrapperProvider;

    public WrapperProvider(AppModule module, javax.inject.Provider wrapper) {
        this.appModule = module;
        this.wrapperProvider = wrapper;
    }

    @Override
    public final Object get() {
    	// The provider is called before the module null check.
    	AdWrapper wrapper = (AdWrapper)this.wrapperProvider.get();
    	appModule.getClass();
    	PrerollAdInstance instance = new PrerollAdInstance(wrapper);
      
        return instance;
    }
}
