/*
 * Serves two bindings by selector: 0 returns a new CommonComponent, and any other value wraps a
 * Function1 from a provider in a FunctionCallback.
 */
package app.di2;

import app.di3.BindingProvider;

import callbacks.FunctionCallback;
import common.CommonComponent;
import kotlin.jvm.functions.Function1;

public final class FunctionWrapperProvider implements BindingProvider {

    /**
     * Holds an AppModule for selector 0 and a javax.inject.Provider otherwise; the casts in get()
     * rely on this pairing.
     */
    public final Object number;
    public final int selector;

    public FunctionWrapperProvider(Object module, int selectorValue) {
        this.selector = selectorValue;
        this.number = module;
    }

    @Override
    public final Object get() {
switch (this.selector) {
    case 0:
        {
    	((AppModule)this.number).getClass();
    	CommonComponent component = new CommonComponent();
      
        return component;
        }
    default:
        {
    	Function1 function = (Function1)((javax.inject.Provider) this.number).get();
    	FunctionCallback wrapper = new FunctionCallback(function);
      
        return wrapper;
        }
}
    }
}
