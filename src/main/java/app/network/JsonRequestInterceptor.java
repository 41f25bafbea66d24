/*
 * Adds an Accept: application/json header to each request and forwards it, the same as
 * AcceptJsonInterceptor.
 */
package app.network;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import org.jetbrains.annotations.NotNull;

public final class JsonRequestInterceptor implements Interceptor {
    @NotNull
    @Override
    public Response intercept(@NotNull Chain chain) throws IOException {
        // newBuilder copies the incoming request, so its other headers are kept.
        Request req = chain.request().newBuilder()
                .addHeader("Accept", "application/json")
                .build();
        return chain.proceed(req);
    }
}
