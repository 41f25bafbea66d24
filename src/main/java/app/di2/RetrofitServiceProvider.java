package app.di2;

import java.util.concurrent.TimeUnit;

import app.di3.BindingProvider;

import okhttp3.OkHttpClient;
import remoteapi.RemoteApiClient;
import remoteapi.RemoteApiInterceptor;
import resolver.RemoteApi;

/**
 * Each call builds a new client with RemoteApiInterceptor and three 60-second settings, then a new
 * RemoteApi.
 */
public final class RetrofitServiceProvider implements BindingProvider {

    public final AppModule module;

    public RetrofitServiceProvider(AppModule appModule) {
        this.module = appModule;
    }

    @Override
    public final Object get() {
    	module.getClass();
    	OkHttpClient.Builder builder = RemoteApiClient.httpClient.b();
    	builder.a(new RemoteApiInterceptor());
    	TimeUnit unit = TimeUnit.SECONDS;
    	builder.c(60L, unit);
    	builder.d(60L, unit);
    	builder.e(60L, unit);
    	OkHttpClient client = new OkHttpClient(builder);
    	qz.c0_2 retrofit = RemoteApiClient.retrofit;
    	qz.c0_2.b_2 retrofitBuilder = new qz.c0_2.b_2(retrofit);
    	retrofitBuilder.b = client;
    	RemoteApi api = retrofitBuilder.d().b(RemoteApi.class);
	    
		
		
      de.i_2.d(api);

        return api;
    }
}
