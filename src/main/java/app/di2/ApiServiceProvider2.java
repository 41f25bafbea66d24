/*
 * Supplies one of two bindings picked by the selector fixed at construction: 0 yields Boolean
 * false, and any other value yields a ResolverApi service. That service is built on copies of the
 * shared ResolverClient HTTP client and Retrofit, with a ResolverInterceptor added, so each get()
 * call returns a new client and service.
 */
package app.di2;

import app.di3.BindingProvider;
import app.extractor.ResolverApi;

import okhttp3.OkHttpClient;
import resolver.ResolverClient;
import resolver.ResolverInterceptor;

public final class ApiServiceProvider2 implements BindingProvider {

    public final AppModule module;
    public final int selector;

    public ApiServiceProvider2(AppModule appModule, int selectorValue) {
        this.selector = selectorValue;
        this.module = appModule;
    }

    @Override
    public final Object get() {
switch (this.selector) {
    case 0:
        {
    	module.getClass();
    	boolean bool = false;
      
        return Boolean.valueOf(bool);
        }
    default:
        {
    	module.getClass();
    	// newBuilder() copies the shared client's settings, so the interceptor is added only to
    	// this copy and ResolverClient.httpClient is left as it was.
    	OkHttpClient.Builder builder = ResolverClient.httpClient.newBuilder();
    	builder.addInterceptor(new ResolverInterceptor());
    	OkHttpClient client = new OkHttpClient(builder);
    	retrofit2.Retrofit retrofit = ResolverClient.retrofit;
    	retrofit2.Retrofit.Builder retrofitBuilder = retrofit.newBuilder();
    	retrofitBuilder.client(client);
    	ResolverApi api = retrofitBuilder.build().create(ResolverApi.class);
      
       dagger.internal.Preconditions.checkNotNullFromProvides(api);
        return api;
        }
}
    }
}
