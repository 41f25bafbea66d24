package app.network2;

import app.ads2.AppUtils;

import okhttp3.OkHttpClient;

import qz.c0_2;

/**
 * The shared client and the built instance are created once, when the class loads, against
 * AppUtils.getBaseUrl().
 */
public final class ApiClients {
    public static final OkHttpClient client;
    public static final c0_2 retrofit;

    static {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Every request through client gets the JSON Accept header.
        builder.a(new JsonAcceptInterceptor());
        client = new OkHttpClient(builder);
        c0_2.b_2 retrofitBuilder = new c0_2.b_2();
        retrofitBuilder.c(AppUtils.getBaseUrl());
        retrofitBuilder.a(new rp.g_2());
        retrofitBuilder.b(rz.a_2.c());
        retrofit = retrofitBuilder.d();
    }
}
