/*
 * Forwards the string from AppModule.getDefaultUserKey() as a binding; the module instance only
 * gets a null check, since the key comes from a static method.
 */
package app.di2;

import app.di3.BindingProvider;

public final class StaticFactoryProvider implements BindingProvider {

    public final AppModule module;

    public StaticFactoryProvider(AppModule appModule) {
        this.module = appModule;
    }

    @Override
    public final Object get() {
    	module.getClass();
    	String defaultuserKey = AppModule.getDefaultUserKey();
      
     
        return defaultuserKey;
    }
}
