/*
 * Builds an ApiService on every get from the shared NetworkClients client and Retrofit. It works
 * through newBuilder copies, so the shared objects are left unchanged. The copied OkHttp builder
 * gains a DefaultHeadersInterceptor and 60-second timeouts and is then set on a copied Retrofit
 * builder.
 */
package app.di2;

import app.network.ApiService;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import app.network.DefaultHeadersInterceptor;
import xa.NetworkClients;

public final class ApiServiceProvider implements dagger.internal.Factory
{
    public final AppModule module;


    public ApiServiceProvider( AppModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        OkHttpClient.Builder builder = NetworkClients.client.newBuilder();
        builder.addInterceptor(new DefaultHeadersInterceptor());
        TimeUnit unit = TimeUnit.SECONDS;
        // Connect, read and write each time out after 60 seconds, overriding whatever the shared
        // client had.
        builder.connectTimeout(60L, unit);
        builder.readTimeout(60L, unit);
        builder.writeTimeout(60L, unit);
        OkHttpClient client = new OkHttpClient(builder);
        Retrofit retrofit = NetworkClients.retrofit;
        Retrofit.Builder retrofitBuilder = retrofit.newBuilder();
        retrofitBuilder.client(client);
        ApiService apiService = retrofitBuilder.build().create(ApiService.class);
        // Throws a NullPointerException if create returns null, as Dagger requires of provided
        // values.
        dagger.internal.Preconditions.checkNotNullFromProvides(apiService);
        return apiService;
    }
}
