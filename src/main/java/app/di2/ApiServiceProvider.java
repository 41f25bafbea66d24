package app.di2;

import app.network.ApiService;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import qz.Retrofit;

import xa.HeaderInterceptor;
import xa.NetworkClients;

/**
 * Builds ApiService on a new client derived from NetworkClients.client, with a header interceptor
 * added.
 */
public final class ApiServiceProvider implements op.d_2
{
    public final AppModule module;


    public ApiServiceProvider( AppModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        OkHttpClient.Builder builder = NetworkClients.client.b();
        builder.a(new HeaderInterceptor());
        TimeUnit unit = TimeUnit.SECONDS;
        // The three 60-second timeouts must be set before the client is constructed from the
        // builder.
        builder.c(60L, unit);
        builder.d(60L, unit);
        builder.e(60L, unit);
        OkHttpClient client = new OkHttpClient(builder);
        Retrofit retrofit = NetworkClients.retrofit;
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder(retrofit);
        retrofitBuilder.b = client;
        ApiService apiService = retrofitBuilder.build().create(ApiService.class);
        de.i_2.d(apiService);
        return apiService;
    }
}
