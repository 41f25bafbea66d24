/*
 * Handles the reply to a second try at pulling a stream link out of a page.
 * UrlExtractor.extractUrl scans the body, and a non-empty link is reported as one "HD" option. A
 * network error or an empty result hands the original url and code to UrlExtractor.fallback, which
 * carries on with the same ResolverCallback.
 */
package app.extractor2;

import com.androidnetworking.error.ANError;

import java.util.ArrayList;

import app.extractor.VideoUrlResolver.ResolverCallback;
import com.androidnetworking.interfaces.StringRequestListener;
import timber.log.Timber;
import quality.QualityOption;

public final class AlternativeLulustreamCallback
        implements StringRequestListener {

    public final ResolverCallback callback;
    public final String url;
    public final String code;

    public AlternativeLulustreamCallback(String url, String code, ResolverCallback callback) {
        this.callback = callback;
        this.url = url;
        this.code = code;
    }

    @Override
    public void onError(ANError error) {
        Timber.e(error, "Network error for alternative lulustream method");
        // The error is only logged here; resolution goes on through fallback instead of failing
        // the callback.
        UrlExtractor.fallback(url, code, callback);
    }

    @Override
    public void onResponse(final String alternativeResponse) {
        String alternativeUrl = UrlExtractor.extractUrl(alternativeResponse);
        if (alternativeUrl != null && !alternativeUrl.isEmpty()) {
            Timber.d("Alternative method success: %s", alternativeUrl);
            ArrayList<QualityOption> result = new ArrayList<>();
            QualityOption qualityOption = new QualityOption();
            qualityOption.label = "HD";
            qualityOption.url = alternativeUrl;
            result.add(qualityOption);
            callback.onResult(result, false);
        } else {
            UrlExtractor.fallback(url, code, callback);
        }
    }
}
