package app.di2;

import app.network.AcceptJsonInterceptor;
import app.network.ApiClient;
import app.network.ApiService;

import java.util.ArrayList;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import qz.Retrofit;

/**
 * Like selector 0 of SwitchedServiceProvider, but it also adds AcceptJsonInterceptor and uses the
 * intercepted builder.
 */
public final class LoggingApiServiceProvider implements op.d_2
{
    public final AppModule module;

    public LoggingApiServiceProvider( AppModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        OkHttpClient.Builder httpClientBuilder = ApiClient.httpClientBuilder;
        ArrayList interceptors = httpClientBuilder.c;
        HttpLoggingInterceptor loggingInterceptor = ApiClient.loggingInterceptor;
        // the interceptors are added only once
        if (!interceptors.contains(loggingInterceptor)) {
            httpClientBuilder.a(loggingInterceptor);
            // Only the logging interceptor is checked as a marker. AcceptJsonInterceptor is added
            // only in the same call that adds it.
            httpClientBuilder.b(new AcceptJsonInterceptor());
            OkHttpClient client = new OkHttpClient(httpClientBuilder);
            Retrofit.Builder retrofitBuilder = ApiClient.interceptedRetrofitBuilder;
            retrofitBuilder.b = client;
            ApiClient.retrofit = retrofitBuilder.build();
        }
        ApiService apiService = ApiClient.interceptedRetrofit.create(ApiService.class);
        de.i_2.d(apiService);
        return apiService;
    }
}
