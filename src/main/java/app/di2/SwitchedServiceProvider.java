/*
 * One factory class serves two bindings, picked by selector. With 0 it returns an ApiService from
 * ApiClient's shared Retrofit; any other value wraps the map from the provider held in source in a
 * new ServiceMap. Selector 0 shares the static builder, logging interceptor and apiRetrofit with
 * LoggingApiServiceProvider. Whichever of the two runs first decides which interceptors the shared
 * Retrofit carries.
 */
package app.di2;

import app.network.ApiClient;
import app.network.ApiService;

import java.util.ArrayList;
import java.util.Map;

import kj.ServiceMap;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

public final class SwitchedServiceProvider implements dagger.internal.Factory
{
    public final int selector;
    /**
     * For selectors other than 0, this must be a javax.inject.Provider that yields a Map.
     */
    public final Object source;

    public SwitchedServiceProvider(Object source, int selector) {
        this.selector = selector;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch (selector) {
            case 0: {
                OkHttpClient.Builder httpClientBuilder = ApiClient.clientBuilder;
                ArrayList interceptors = (ArrayList) httpClientBuilder.interceptors();
                HttpLoggingInterceptor loggingInterceptor = ApiClient.loggingInterceptor;
                // the logging interceptor is added only once
                if (!interceptors.contains(loggingInterceptor)) {
                    // Runs only while the logging interceptor is missing from the shared builder,
                    // so it is added once however many times get is called.
                    httpClientBuilder.addInterceptor(loggingInterceptor);
                    OkHttpClient client = new OkHttpClient(httpClientBuilder);
                    Retrofit.Builder retrofitBuilder = ApiClient.gsonRetrofitBuilder;
                    retrofitBuilder.client(client);
                    // Builds from ApiClient.gsonRetrofitBuilder, the same object just given the
                    // new client, so the stored Retrofit uses that client.
                    ApiClient.apiRetrofit = ApiClient.gsonRetrofitBuilder.build();
                }
                // Later calls skip the rebuild and create services from the Retrofit stored here
                // or by LoggingApiServiceProvider.
                ApiService apiService = ApiClient.apiRetrofit.create(ApiService.class);
                dagger.internal.Preconditions.checkNotNullFromProvides(apiService);
                return apiService;
            }
            default: {
                final Map map = (Map) ((javax.inject.Provider) source).get();
                return new ServiceMap(map);
            }
        }
    }
}
