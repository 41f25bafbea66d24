/*
 * Handles a direct request for a page and scans the body with UrlExtractor.extractUrl. A non-empty
 * link becomes one "HD" option, while a network error or a missing link ends resolution with
 * callback.onError and no further fallback.
 */
package app.extractor2;

import com.androidnetworking.error.ANError;

import java.util.ArrayList;

import app.extractor.VideoUrlResolver.ResolverCallback;
import com.androidnetworking.interfaces.StringRequestListener;
import timber.log.Timber;
import quality.QualityOption;

public final class DirectUrlCallback
        implements StringRequestListener {

    public final ResolverCallback callback;


    public DirectUrlCallback(ResolverCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onError(ANError error) {
        Timber.e(error, "Network error for direct URL access");
        callback.onError();
    }

    @Override
    public void onResponse(final String response) {
        String url = UrlExtractor.extractUrl(response);
        if (url != null && !url.isEmpty()) {
            Timber.d("Direct URL access success: %s", url);
            ArrayList<QualityOption> result = new ArrayList<>();
            QualityOption qualityOption = new QualityOption();
            qualityOption.label = "HD";
            qualityOption.url = url;
            result.add(qualityOption);
            callback.onResult(result, false);
        } else {
            // Nothing is tried after this point, so the caller gets an error rather than another
            // attempt.
            Timber.w("All methods failed to extract lulustream URL");
            callback.onError();
        }
    }
}
