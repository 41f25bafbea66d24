package app.extractor2;

import app.extractor.VideoUrlResolver;
import com.androidnetworking.error.ANError;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import timber.log.Timber;
import quality.QualityOption;

/**
 * Uses the first <source> src exactly as matched, without adding a host.
 */
public final class RegexSourceCallback2 implements com.androidnetworking.interfaces.StringRequestListener {
    public final VideoUrlResolver.ResolverCallback callback;
    public RegexSourceCallback2(VideoUrlResolver.ResolverCallback callback) {
        this.callback = callback;
    }
    @Override
    public final void onResponse(String responseBody) {
        // The pattern needs src in double quotes within one tag; single-quoted or unquoted src
        // values do not match, and later source tags are ignored.
        ArrayList<QualityOption> sources = new ArrayList<>();

        // Compile the regex pattern
        Pattern pattern = Pattern.compile(
                "<source[^>]+src=\"([^\">]+)\"",
                Pattern.MULTILINE);

        // Match the pattern against the response body
        Matcher matcher = pattern.matcher(responseBody);
        String match = null;

        // If a match is found, extract the URL
        if (matcher.find()) {
            match = matcher.group(1);
        }

        // If a match is found, log it and add it to the sources list
        if (match != null) {
            // The match is used as-is, so a relative src stays relative.
            Timber.i("URL IS :%s", match);
            QualityOption qualityOption = new QualityOption();
            qualityOption.label = ("Normal");
            qualityOption.url = (match);
            sources.add(qualityOption);
        }

        // Check if sources list is empty
        if (sources.isEmpty()) {
            // If empty, notify callback of error
            callback.onError();
        } else {
            // If not empty, notify callback of successful result
            callback.onResult(sources,false);
        }
    }
    @Override
    public final void onError(ANError error) {
        callback.onError();
    }
}
