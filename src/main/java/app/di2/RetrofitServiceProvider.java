/*
 * Creates a RemoteConfig Retrofit service on each get() call, reusing the shared ResolverClient
 * setup on a copied HTTP client that has a ResolverInterceptor and 60 second connect, read and
 * write timeouts.
 */
package app.di2;

import java.util.concurrent.TimeUnit;

import app.di3.BindingProvider;

import okhttp3.OkHttpClient;
import resolver.ResolverClient;
import resolver.ResolverInterceptor;
import config.RemoteConfig;

public final class RetrofitServiceProvider implements BindingProvider {

    public final AppModule module;

    public RetrofitServiceProvider(AppModule appModule) {
        this.module = appModule;
    }

    @Override
    public final Object get() {
    	module.getClass();
    	OkHttpClient.Builder builder = ResolverClient.httpClient.newBuilder();
    	builder.addInterceptor(new ResolverInterceptor());
    	TimeUnit unit = TimeUnit.SECONDS;
    	builder.connectTimeout(60L, unit);
    	builder.readTimeout(60L, unit);
    	builder.writeTimeout(60L, unit);
    	// The client is built from the configured copy, which leaves ResolverClient.httpClient
    	// unchanged.
    	OkHttpClient client = new OkHttpClient(builder);
    	retrofit2.Retrofit retrofit = ResolverClient.retrofit;
    	retrofit2.Retrofit.Builder retrofitBuilder = retrofit.newBuilder();
    	// Only the client is replaced; the base URL and converters come from
    	// ResolverClient.retrofit.
    	retrofitBuilder.client(client);
    	RemoteConfig api = retrofitBuilder.build().create(RemoteConfig.class);
	    
		
		
      dagger.internal.Preconditions.checkNotNullFromProvides(api);

        return api;
    }
}
