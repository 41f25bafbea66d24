/*
 * Treats the whole response body as the stream link and adds it as one "Normal" option. onError is
 * sent only when the body is null or empty, or when the request fails.
 */
package app.extractor2;

import com.androidnetworking.error.ANError;

import java.util.ArrayList;

import app.extractor.VideoUrlResolver.ResolverCallback;
import com.androidnetworking.interfaces.StringRequestListener;
import quality.QualityOption;
import util.SourceUtils;

public final class PlainSourceCallback implements StringRequestListener {

    public final ResolverCallback callback;

    public PlainSourceCallback(ResolverCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onError(ANError anError) {
        callback.onError();
    }

    @Override
    public void onResponse(String jsfile) {
        ArrayList<QualityOption> result = new ArrayList<>();

        // addSource runs before the empty check, and the list is passed on whether or not
        // addSource added anything.
        SourceUtils.addSource(jsfile, "Normal", result);

        if (jsfile == null || jsfile.isEmpty())
            callback.onError();
        else
            callback.onResult(result, false);
    }
}
