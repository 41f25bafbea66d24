/*
 * Creates a new NetworkService on every get() call after confirming the module is not null;
 * nothing is cached, so each injection site receives its own instance.
 */
package app.di2;

import app.di3.BindingProvider;

import netservice.NetworkService;

public final class NetworkServiceProvider implements BindingProvider {

    public final AppModule module;

    public NetworkServiceProvider(AppModule appModule) {
        this.module = appModule;
    }

    @Override
    public final Object get() {
    	module.getClass();
    	NetworkService service = new NetworkService();
      
        return service;
    }
}
