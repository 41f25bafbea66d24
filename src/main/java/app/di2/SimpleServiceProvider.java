/*
 * Returns a new NoOpAdListener on each get() call after checking that the module is not null.
 */
package app.di2;

import app.di3.BindingProvider;

public final class SimpleServiceProvider implements BindingProvider {

    public final AppModule module;

    public SimpleServiceProvider(AppModule appModule) {
        this.module = appModule;
    }

    @Override
    public final Object get() {
    	module.getClass();
    	NoOpAdListener ad = new NoOpAdListener();
      
        return ad;
    }
}
