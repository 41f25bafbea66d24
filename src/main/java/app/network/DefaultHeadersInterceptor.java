/*
 * Stamps every request with a JSON Accept header, a fixed package name, the User-Agent, the app
 * signature and its SHA-256 hash, then forwards it.
 */
package app.network;

import com.obdaza.EasyPlexApp;

import java.io.IOException;

import app.ads2.SignatureHasher;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import org.jetbrains.annotations.NotNull;
import useragent.UserAgentProvider;

public final class DefaultHeadersInterceptor implements Interceptor {
    @NotNull
    @Override
    public Response intercept(@NotNull Chain chain) throws IOException {
        // Both signature values are fetched again on every request, the hash from the static app
        // context, and are not cached here.
        Request req = chain.request().newBuilder()
                .addHeader("Accept", "application/json")
                .addHeader("packagename", "com.obdaza")
                .addHeader("User-Agent", UserAgentProvider.getUserAgent())
                .addHeader("signature", EasyPlexApp.getAppSignature())
                .addHeader("hash256",SignatureHasher.getSignatureSha256(EasyPlexApp.appContext))
                .build();
        return chain.proceed(req);
    }
}
