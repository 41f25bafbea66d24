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
// Selector 0 always yields Boolean.FALSE.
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
    	// Unlike the other API clients here, no 60-second settings are applied. Each call builds a
    	// new client with ResolverInterceptor.
    	OkHttpClient.Builder builder = ResolverClient.httpClient.b();
    	builder.a(new ResolverInterceptor());
    	OkHttpClient client = new OkHttpClient(builder);
    	qz.c0_2 retrofit = ResolverClient.retrofit;
    	qz.c0_2.b_2 retrofitBuilder = new qz.c0_2.b_2(retrofit);
    	retrofitBuilder.b = client;
    	ResolverApi api = retrofitBuilder.d().b(ResolverApi.class);
      
       de.i_2.d(api);
        return api;
        }
}
    }
}
