/*
 * Turns a fetched HTML page into one playable source. The src value of the first <source> tag gets
 * a fixed site origin in front and is passed on as a single "Normal" option. A page without such a
 * tag, or a failed request, is reported through the resolver callback's onError.
 */
package app.extractor2;

import app.extractor.VideoUrlResolver;
import com.androidnetworking.error.ANError;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import timber.log.Timber;
import quality.QualityOption;

public final class ArchiveSourceCallback implements com.androidnetworking.interfaces.StringRequestListener {
    public final VideoUrlResolver.ResolverCallback callback;
    public ArchiveSourceCallback(VideoUrlResolver.ResolverCallback callback) {
        this.callback = callback;
    }
    @Override
    public final void onResponse(String response) {
        ArrayList<QualityOption> sources = new ArrayList<>();
        // Matches only double-quoted src values inside a <source> tag and stops at the first quote
        // or '>'. The value is expected to be root-relative, e.g. src="/a/b.mp4" becomes the
        // origin followed by /a/b.mp4.
        Pattern pattern = Pattern.compile("<source[^>]+src=\"([^\">]+)\"", Pattern.MULTILINE);
        Matcher matcher = pattern.matcher(response);
        String str = null;
        if (matcher.find()) {
            str = matcher.group(1);
        }
        if (str != null) {
            String finalUrl = "https://archive.org" + str;
            Timber.i("URL IS :%s", finalUrl);
            QualityOption qualityOption = new QualityOption();
            qualityOption.label = "Normal";
            qualityOption.url = finalUrl;
            sources.add(qualityOption);
        }
        if (sources.isEmpty()) {
            callback.onError();
        } else {
            callback.onResult(sources,false);
        }
    }
    @Override
    public final void onError(ANError error) {
        callback.onError();
    }
}
