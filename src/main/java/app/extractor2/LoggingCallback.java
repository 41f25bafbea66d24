/*
 * Writes the response body or the error message to the log at info level and notifies nothing
 * else; it holds no state.
 */
package app.extractor2;

import com.androidnetworking.error.ANError;

import timber.log.Timber;

public final class LoggingCallback implements com.androidnetworking.interfaces.StringRequestListener {
    @Override
    public final void onResponse(String responseBody) {
        Timber.i("Response : %s", responseBody);
    }
    @Override
    public final void onError(ANError error) {
        Timber.i("Error : %s", error.getMessage());
    }
}
