/*
 * Supplies an ApiService from ApiClient's shared Retrofit. Before that it configures the shared
 * OkHttp builder with a logging interceptor and an AcceptJsonInterceptor network interceptor. The
 * builder and ApiClient.apiRetrofit are static state shared with SwitchedServiceProvider, which
 * makes the same check on the logging interceptor.
 */
package app.di2;

import app.network.AcceptJsonInterceptor;
import app.network.ApiClient;
import app.network.ApiService;

import java.util.ArrayList;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

public final class LoggingApiServiceProvider implements dagger.internal.Factory
{
    public final AppModule module;

    public LoggingApiServiceProvider( AppModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        OkHttpClient.Builder httpClientBuilder = ApiClient.clientBuilder;
        ArrayList interceptors = (ArrayList) httpClientBuilder.interceptors();
        HttpLoggingInterceptor loggingInterceptor = ApiClient.loggingInterceptor;
        // the interceptors are added only once
        if (!interceptors.contains(loggingInterceptor)) {
            // Runs only while the logging interceptor is absent; if SwitchedServiceProvider added
            // it first, AcceptJsonInterceptor is never added.
            httpClientBuilder.addInterceptor(loggingInterceptor);
            httpClientBuilder.addNetworkInterceptor(new AcceptJsonInterceptor());
            OkHttpClient client = new OkHttpClient(httpClientBuilder);
            Retrofit.Builder retrofitBuilder = ApiClient.gsonRetrofitBuilder;
            retrofitBuilder.client(client);
            // Replaces the shared Retrofit that every later get reuses, so later calls only create
            // a service from it.
            ApiClient.apiRetrofit = retrofitBuilder.build();
        }
        ApiService apiService = ApiClient.apiRetrofit.create(ApiService.class);
        dagger.internal.Preconditions.checkNotNullFromProvides(apiService);
        return apiService;
    }
}
