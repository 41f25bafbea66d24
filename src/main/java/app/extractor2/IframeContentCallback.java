/*
 * Receives the fetched iframe page and hands it, with the iframe URL, to
 * StreamTapeExtractor.parsePage, which produces the result. This listener itself reports only
 * request failures, logging them before calling onError.
 */
package app.extractor2;

import app.extractor.VideoUrlResolver;
import com.androidnetworking.error.ANError;

import timber.log.Timber;

public final class IframeContentCallback implements com.androidnetworking.interfaces.StringRequestListener {
    public final String iframeUrl;
    public final VideoUrlResolver.ResolverCallback callback;

    public IframeContentCallback(String iframeUrl, VideoUrlResolver.ResolverCallback callback) {
        this.iframeUrl = iframeUrl;
        this.callback = callback;
    }

    @Override
    public void onError(ANError error) {
        Timber.e(error, "Error fetching iframe content");
        callback.onError();
    }

    @Override
    public void onResponse(String pageSource) {
        // Only the page length is logged, which keeps the full page out of the log.
        Timber.d("Iframe page length: %d", pageSource.length());
        // Pass the fetched content directly to parsePage
        StreamTapeExtractor.parsePage(pageSource, iframeUrl, callback);
    }
}
