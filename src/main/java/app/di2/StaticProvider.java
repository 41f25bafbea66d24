/*
 * Forwards ApiClientsWithLabel.getLabel() as a string binding, the same value CoreUtilProvider
 * supplies; the module only gets a null check.
 */
package app.di2;

import app.di3.BindingProvider;
import app.network2.ApiClientsWithLabel;

public final class StaticProvider implements BindingProvider {

    public final AppModule module;

    public StaticProvider(AppModule appModule) {
        this.module = appModule;
    }

    @Override
    public final Object get() {
    	module.getClass();
    	String label = ApiClientsWithLabel.getLabel();
      
        return label;
    }
}
