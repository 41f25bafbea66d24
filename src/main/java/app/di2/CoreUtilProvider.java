/*
 * Forwards ApiClientsWithLabel.getLabel() as a string binding after checking that the module is
 * not null. The label is returned without a Preconditions null check.
 */
package app.di2;

import app.di3.BindingProvider;
import app.network2.ApiClientsWithLabel;

public final class CoreUtilProvider implements BindingProvider {

    public final AppModule module;

    public CoreUtilProvider(AppModule appModule) {
        this.module = appModule;
    }

    @Override
    public final Object get() {
    	module.getClass();
    	String label = ApiClientsWithLabel.getLabel();
      
        return label;
    }
}
