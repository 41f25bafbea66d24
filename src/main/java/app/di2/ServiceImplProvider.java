/*
 * Creates a new ServiceImpl on each get() call once the module passes a null check; no instance is
 * kept between calls.
 */
package app.di2;

import app.di3.BindingProvider;

import impl.ServiceImpl;

public final class ServiceImplProvider implements BindingProvider {

    public final AppModule module;

    public ServiceImplProvider(AppModule appModule) {
        this.module = appModule;
    }

    @Override
    public final Object get() {
    	module.getClass();
    	ServiceImpl service = new ServiceImpl();
      
        return service;
    }
}
