/*
 * Logs a fetched page and stops there. A successful response never reaches the resolver callback,
 * while a failed request is logged and reported through callback.onError.
 */
package app.extractor2;

import android.util.Log;

import app.extractor.VideoUrlResolver;
import com.androidnetworking.error.ANError;

import timber.log.Timber;

public final class LogOnlyCallback implements com.androidnetworking.interfaces.StringRequestListener {
    public final VideoUrlResolver.ResolverCallback callback;
    public LogOnlyCallback(VideoUrlResolver.ResolverCallback callback) {
        this.callback = callback;
    }
    @Override
    public final void onResponse(String htmlContent) {
        Timber.i(htmlContent);
    }
    @Override
    public final void onError(ANError error) {
        Log.e("TAG", "Error fetching URL: " + error.getMessage());
        callback.onError();
    }
}
