package app.network2;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import app.ads2.AppUtils;

import okhttp3.OkHttpClient;

import qz.c0_2;

/**
 * Same setup as ApiClients but with JsonAcceptInterceptorSecondary. The two classes hold separate
 * clients.
 */
public final class ApiClientsWithLabel {
    public static final OkHttpClient client;
    public static final c0_2 retrofit;

    static {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.a(new JsonAcceptInterceptorSecondary());
        client = new OkHttpClient(builder);
        c0_2.b_2 retrofitBuilder = new c0_2.b_2();
        retrofitBuilder.c(AppUtils.getBaseUrl());
        retrofitBuilder.a(new rp.g_2());
        retrofitBuilder.b(rz.a_2.c());
        retrofit = retrofitBuilder.d();
    }

    /**
     * Decodes a fixed Base64 label on every call. Nothing is cached.
     */
    public static String getLabel() {
        Object object = "TEVHSVQ=".getBytes(StandardCharsets.UTF_8);
        object = Base64.decode((byte[])object, 0);
        return new String((byte[])object);
    }
}
