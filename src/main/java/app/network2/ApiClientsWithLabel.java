/*
 * Builds a second static client and Retrofit instance at class load, using
 * JsonAcceptInterceptorSecondary and otherwise the same settings as ApiClients. getLabel
 * Base64-decodes a fixed constant each time it is called.
 */
package app.network2;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import app.ads2.AppUtils;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApiClientsWithLabel {
    public static final OkHttpClient client;
    public static final Retrofit retrofit;

    static {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addInterceptor(new JsonAcceptInterceptorSecondary());
        client = new OkHttpClient(builder);
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.baseUrl(AppUtils.getBaseUrl());
        retrofitBuilder.addCallAdapterFactory(retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory.create());
        retrofitBuilder.addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create());
        retrofitBuilder.client(client);
        retrofit = retrofitBuilder.build();
    }

    public static String getLabel() {
        Object object = "TEVHSVQ=".getBytes(StandardCharsets.UTF_8);
        // Flag 0 is Base64.DEFAULT; malformed input raises IllegalArgumentException.
        object = Base64.decode((byte[])object, 0);
        // No charset is given, so the platform default is used, which is UTF-8 on Android.
        return new String((byte[])object);
    }
}
