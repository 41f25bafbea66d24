/*
 * Adds a fixed Authorization header and an Accept: application/json header to every request before
 * passing it on. The header value is decoded from a Base64 constant on each call.
 */
package app.network;

import android.util.Base64;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import org.jetbrains.annotations.NotNull;

public final class AuthorizationInterceptor implements Interceptor {
    @NotNull
    @Override
    public Response intercept(@NotNull Chain chain) throws IOException {
        // Flag 0 is Base64.DEFAULT, and the decoded bytes are read as UTF-8.
        Request request = chain.request().newBuilder()
                .addHeader("Authorization", new String(Base64.decode("QmVhcmVyIEd4b05kUGhPcnNrV1laZlN3MmQ5aGdlWFRvU2xVQmFs", 0), StandardCharsets.UTF_8))
                .addHeader("Accept", "application/json")
                .build();
        return chain.proceed(request);
    }
}
