/*
 * OkHttp interceptor that copies each outgoing request, adds an Accept: application/json header
 * and passes the copy down the chain.
 */
package app.network;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

public final class AcceptJsonInterceptor implements Interceptor {
    @NotNull
    @Override
    public Response intercept(@NotNull Chain chain) throws IOException {
        // addHeader appends rather than replaces, so an existing Accept header is kept alongside
        // this one.
        okhttp3.Request request = chain.request().newBuilder()
                .addHeader("Accept", "application/json")
                .build();
        return chain.proceed(request);
    }
}
