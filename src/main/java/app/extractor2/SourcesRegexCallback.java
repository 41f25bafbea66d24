/*
 * Finds the first https: URL that follows the word sources on the same line of the page and passes
 * it to SourceUtils.addSource as a "Normal" option. No match, or a failed request, ends in
 * onError.
 */
package app.extractor2;

import app.extractor.VideoUrlResolver;
import com.androidnetworking.error.ANError;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import timber.log.Timber;
import quality.QualityOption;
import util.SourceUtils;

public final class SourcesRegexCallback implements com.androidnetworking.interfaces.StringRequestListener {
    public final VideoUrlResolver.ResolverCallback callback;
    public SourcesRegexCallback(VideoUrlResolver.ResolverCallback callback) {
        this.callback = callback;
    }
    @Override
    public final void onResponse(String responseBody) {
        // Without DOTALL the dots stop at line ends, so sources and the URL must be on one line.
        // The URL runs to the next double quote, e.g. sources: ["https:x.m3u8"] captures
        // https:x.m3u8.
        Pattern pattern = Pattern.compile(
                ".*sources.*?(https:[^\"]*)\".*",
                Pattern.MULTILINE);
        Matcher matcher = pattern.matcher(responseBody);

        String match = null;
        if (matcher.find()) {
            match = matcher.group(1);
        }
        if (match != null) {
            Timber.i(match);
            ArrayList<QualityOption> sources = new ArrayList<>();
            SourceUtils.addSource(match, "Normal",sources);
            callback.onResult(sources,false);
        } else {
            callback.onError();
        }
    }
    @Override
    public final void onError(ANError error) {
        Timber.i("Error : %s", error.getMessage());
        callback.onError();
    }
}
