/*
 * Adds credentials to each request when the session holds an access token: a Bearer Authorization
 * header built from that token, a fixed token header from AppConstants and the app's User-Agent.
 * Without a token the request goes through unchanged.
 */
package app.network;

import java.io.IOException;

import app.ads2.AppConstants;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import org.jetbrains.annotations.NotNull;
import prefs.ContentManager;
import useragent.UserAgentProvider;

public final class AuthTokenInterceptor implements Interceptor {
    public final ContentManager session;

    public AuthTokenInterceptor(ContentManager session) {
        this.session = session;
    }

    @NotNull
    @Override
    public Response intercept(@NotNull Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        // The session is read on every request, so a token stored or cleared there takes effect on
        // the next call.
        if (session.getUserAuth().getAccessToken() != null) {
            builder.addHeader("Authorization", "Bearer " + session.getUserAuth().getAccessToken());
            builder.addHeader("token",AppConstants.TOKEN);
            builder.addHeader("User-Agent", UserAgentProvider.getUserAgent());
        }
        return chain.proceed(builder.build());
    }
}
