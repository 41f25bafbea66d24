/*
 * At class load, builds one shared OkHttp client that adds an Accept: application/json header to
 * each request. It also builds a Retrofit instance on that client with the base URL from AppUtils,
 * RxJava 3 call adapters and Gson conversion.
 */
package app.network2;

import app.ads2.AppUtils;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApiClients {
    public static final OkHttpClient client;
    public static final Retrofit retrofit;

    static {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Interceptors run in the order they are added; this is the only one on this client.
        builder.addInterceptor(new JsonAcceptInterceptor());
        client = new OkHttpClient(builder);
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.baseUrl(AppUtils.getBaseUrl());
        retrofitBuilder.client(client);
        retrofitBuilder.addCallAdapterFactory(retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory.create());
        retrofitBuilder.addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create());
        retrofit = retrofitBuilder.build();
    }
}
