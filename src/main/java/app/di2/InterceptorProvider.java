/*
 * Serves two bindings by selector: 0 returns a new ProfileItemCallback, and other values build a
 * ContextInterceptor around the Context supplied by a provider.
 */
package app.di2;

import android.content.Context;

import app.di3.BindingProvider;

import interceptors.ContextInterceptor;
import profiles.ProfileItemCallback;

public final class InterceptorProvider implements BindingProvider {

    /**
     * This is an AppModule when selector is 0 and a Provider of Context otherwise; a mismatch
     * fails with ClassCastException in get().
     */
    public final Object target;
    public final int selector;

    public InterceptorProvider(Object target, int selectorValue) {
        this.selector = selectorValue;
        this.target = target;
    }

    @Override
    public final Object get() {
switch (this.selector) {
    case 0:
        {
    	((AppModule)this.target).getClass();
    	ProfileItemCallback callback = new ProfileItemCallback();
      
        return callback;
        }
    default:
        {
    	javax.inject.Provider contextProvider = (javax.inject.Provider)this.target;
    	// The context is fetched anew and a new interceptor is made on each call.
    	Context context = (Context)contextProvider.get();
    	ContextInterceptor interceptor = new ContextInterceptor(context);
      
        return interceptor;
        }
}
    }
}
