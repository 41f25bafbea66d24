/*
 * OkHttp interceptor that rebuilds each outgoing request with a header whose name and value are
 * both stored Base64-encoded and decoded on every call, plus Accept: application/json. It then
 * sends the new request down the chain.
 */
package app.network2;

import android.util.Base64;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

public final class AuthorizedJsonInterceptor
implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        // The cast assumes OkHttp's own chain type; any other Chain implementation throws
        // ClassCastException.
        RealInterceptorChain realChain = (RealInterceptorChain) chain;
        Request.Builder builder = realChain.request().newBuilder();
        byte[] nameBytes = Base64.decode("QXV0aG9yaXphdGlvbg==".getBytes(StandardCharsets.UTF_8), 0);
        String name = new String(nameBytes);
        byte[] valueBytes = Base64.decode("QmVhcmVyIEd4b05kUGhPcnNrV1laZlN3MmQ5aGdlWFRvU2xVQmFs".getBytes(StandardCharsets.UTF_8), 0);
        // addHeader appends rather than replaces, so a request that already has this header ends
        // up carrying both values.
        builder.addHeader(name, new String(valueBytes));
        builder.addHeader("Accept", "application/json");
        return realChain.proceed(builder.build());
    }
}
