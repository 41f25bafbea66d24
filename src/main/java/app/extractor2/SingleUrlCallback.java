/*
 * Gives the raw reply to StreamUrlParser.parse. A non-null URL is reported as one "Normal" quality
 * source with false as the second argument. A null URL or a network error leads to onError().
 */
package app.extractor2;

import com.androidnetworking.error.ANError;

import app.extractor.VideoUrlResolver;
import timber.log.Timber;
import quality.QualityOption;
import com.androidnetworking.interfaces.StringRequestListener;

import java.util.ArrayList;

public final class SingleUrlCallback implements StringRequestListener {
    public final VideoUrlResolver.ResolverCallback callback;

    public SingleUrlCallback(VideoUrlResolver.ResolverCallback resolverCallback) {
        this.callback = resolverCallback;
    }

    @Override
    public void onError(ANError error) {
        callback.onError();
    }

    @Override
    public void onResponse(String s) {
        String url = StreamUrlParser.parse(s);
        ArrayList<QualityOption> sources = new ArrayList<>();
        // Only null is rejected, so an empty string from parse is still reported as a source.
        if (url != null) {
            Timber.d("URL IS :%s", url);
            QualityOption sourceOption = new QualityOption();
            sourceOption.quality = "Normal";
            sourceOption.link = url;
            sources.add(sourceOption);
        }
        if (sources.isEmpty()) {
            callback.onError();
        } else {
            callback.onResult(sources, false);
        }
    }
}
