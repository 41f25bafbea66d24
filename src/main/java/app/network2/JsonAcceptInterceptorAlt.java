/*
 * OkHttp interceptor that copies each outgoing request, adds Accept: application/json and passes
 * the copy down the chain unchanged otherwise.
 */
package app.network2;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

public final class JsonAcceptInterceptorAlt
implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        RealInterceptorChain realChain = (RealInterceptorChain) chain;
        Request.Builder builder = realChain.request().newBuilder();
        // addHeader appends, so an Accept header already on the request is kept alongside this
        // one.
        builder.addHeader("Accept", "application/json");
        return realChain.proceed(builder.build());
    }
}
