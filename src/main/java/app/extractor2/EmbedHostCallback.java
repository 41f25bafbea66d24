/*
 * Picks a stream extraction rule by looking for substrings in the embed URL given at construction,
 * applies it to the page returned for that URL, and reports at most one "Normal" quality option.
 * The branches are tested top to bottom and the first substring found wins, so a URL that matches
 * two lists is handled by the earlier branch. Four rules are used: StreamUrlParser.findSourceUrl,
 * StreamUrlParser.decodeSourceUrl, a raw 'hls' regex, and the same regex followed by Base64
 * decoding. Each branch that completes calls either onResult or onError once, and a failed request
 * goes to onError.
 */
package app.extractor2;

import android.util.Base64;

import app.extractor.VideoUrlResolver;
import com.androidnetworking.error.ANError;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import timber.log.Timber;
import quality.QualityOption;

public final class EmbedHostCallback implements com.androidnetworking.interfaces.StringRequestListener {
    public final String url;
    public final VideoUrlResolver.ResolverCallback callback;

    public EmbedHostCallback(String url, VideoUrlResolver.ResolverCallback callback) {
        this.url = url;
        this.callback = callback;
    }
    @Override
    public final void onResponse(String response) {
        // Matching uses String.contains on the whole URL, so a host word anywhere in the path or
        // query also selects this branch.
        if (url.contains("vidspeed") || url.contains("albrq") || url.contains("w.anaturk")) {
            ArrayList<QualityOption> sources = new ArrayList<>();
            // A null result from findSourceUrl means nothing was found; the list stays empty,
            // which becomes onError below.
            String sourceM3u8 =StreamUrlParser.findSourceUrl(response);
            QualityOption qualityOption = new QualityOption();
            qualityOption.label = ("Normal");
            qualityOption.url = (sourceM3u8);
            if (sourceM3u8 != null) {
                sources.add(qualityOption);
            }
            if (sources.isEmpty()) {
                callback.onError();
            } else {
                callback.onResult(sources,false);
            }

        } else if (url.contains("vidoba")) {
            // Uses the same findSourceUrl rule as the first branch; only the URL test differs.
            ArrayList<QualityOption> sources = new ArrayList<>();
            String sourceM3u8 =StreamUrlParser.findSourceUrl(response);
            QualityOption qualityOption = new QualityOption();
            qualityOption.label = ("Normal");
            qualityOption.url = (sourceM3u8);
            if (sourceM3u8 != null) {
                sources.add(qualityOption);
            }
            if (sources.isEmpty()) {
                callback.onError();
            } else {
                callback.onResult(sources,false);
            }

        } else if (url.contains("sizyreelingly") || url.contains("rationalityaloelike")) {

            ArrayList<QualityOption> sources = new ArrayList<>();
            // Captures the single-quoted value after a single-quoted hls key, e.g. 'hls': 'abc'
            // yields abc. In this branch the value is used as the URL unchanged.
            Pattern pattern = Pattern.compile("'hls':\\s*'([^']*)'", Pattern.MULTILINE);
            Matcher matcher = pattern.matcher(response);
            String match = null;
            if (matcher.find()) {
                match = matcher.group(1);
            }
            QualityOption qualityOption = new QualityOption();
            qualityOption.label = ("Normal");
            qualityOption.url = (match);
            if (match != null) {
                sources.add(qualityOption);
            }
            if (sources.isEmpty()) {
                callback.onError();
            } else {
                callback.onResult(sources,false);
            }
        } else if (url.contains("vidshar")) {

            // Uses the same findSourceUrl rule as the first branch.
            ArrayList<QualityOption> sources = new ArrayList<>();
            String sourceM3u8 =StreamUrlParser.findSourceUrl(response);
            QualityOption qualityOption = new QualityOption();
            qualityOption.label = ("Normal");
            qualityOption.url = (sourceM3u8);
            if (sourceM3u8 != null) {
                sources.add(qualityOption);
            }
            if (sources.isEmpty()) {
                callback.onError();
            } else {
                callback.onResult(sources,false);
            }

        } else if (url.contains("vadbom")) {
            ArrayList<QualityOption> sources = new ArrayList<>();
            // Relies on decodeSourceUrl instead of a direct search; a null return is reported as
            // onError.
            String decodedURL = StreamUrlParser.decodeSourceUrl(response);
            QualityOption qualityOption = new QualityOption();
            qualityOption.label = ("Normal");
            qualityOption.url = (decodedURL);
            if (decodedURL != null) {
                sources.add(qualityOption);
            }
            if (sources.isEmpty()) {
                callback.onError();
            } else {
                callback.onResult(sources,false);
            }
        } else if (url.contains("voe") || url.contains("yodelswartlike") || url.contains("shannonpersonalcost") || url.contains("robertplacespace") || url.contains("evelynthankregion") || url.contains("lorimuchbenefit") || url.contains("jamessoundcost") || url.contains("brittneystandardwestern") || url.contains("maxfinishseveral")) {

            ArrayList<QualityOption> sources = new ArrayList<>();
            // Same hls pattern as above, but here the captured text is Base64 and must be decoded
            // before use.
            Pattern pattern = Pattern.compile("'hls':\\s*'([^']*)'", Pattern.MULTILINE);
            Matcher matcher = pattern.matcher(response);
            String encoded = null;
            if (matcher.find()) {
                encoded = matcher.group(1);
            }
            // Without a match there is nothing to decode, so the error is reported and the method
            // returns early.
            if (encoded == null) {
                callback.onError();
                return;
            }
            // Flag 0 is Base64.DEFAULT; input that is not valid Base64 makes decode throw
            // IllegalArgumentException.
            byte[] decode = Base64.decode(encoded, 0);

            // The decoded bytes are read as UTF-8 and always added, so once a match exists this
            // branch reports onResult, even if the decoded text is empty.
            String decodedString = new String(decode, StandardCharsets.UTF_8);
            Timber.i("decodedString : %s", decodedString);
            QualityOption qualityOption = new QualityOption();
            qualityOption.label = ("Normal");
            qualityOption.url = (decodedString);
            sources.add(qualityOption);
            if (sources.isEmpty()) {
                callback.onError();
            } else {
                callback.onResult(sources,false);
            }
        } else if (url.contains("vidbam")) {
            // Uses the same decodeSourceUrl rule as the vadbom branch.
            ArrayList<QualityOption> sources = new ArrayList<>();
            String decodedURL = StreamUrlParser.decodeSourceUrl(response);
            QualityOption qualityOption = new QualityOption();
            qualityOption.label = ("Normal");
            qualityOption.url = (decodedURL);
            if (decodedURL != null) {
                sources.add(qualityOption);
            }
            if (sources.isEmpty()) {
                callback.onError();
            } else {
                callback.onResult(sources,false);
            }

        } else if (url.contains("anavidz")) {
            // Uses the same decodeSourceUrl rule again, chosen by a different host word.
            ArrayList<QualityOption> sources = new ArrayList<>();
            String decodedURL = StreamUrlParser.decodeSourceUrl(response);
            QualityOption qualityOption = new QualityOption();
            qualityOption.label = ("Normal");
            qualityOption.url = (decodedURL);
            if (decodedURL != null) {
                sources.add(qualityOption);
            }
            if (sources.isEmpty()) {
                callback.onError();
            } else {
                callback.onResult(sources,false);
            }

        } else {

            // Any URL that matches none of the words above falls back to findSourceUrl.
            ArrayList<QualityOption> sources = new ArrayList<>();
            String sourceM3u8 =StreamUrlParser.findSourceUrl(response);
            QualityOption qualityOption = new QualityOption();
            qualityOption.label = ("Normal");
            qualityOption.url = (sourceM3u8);
            if (sourceM3u8 != null) {
                sources.add(qualityOption);
            }
            if (sources.isEmpty()) {
                callback.onError();
            } else {
                callback.onResult(sources,false);
            }
        }
    }
    /**
     * A failed page request is forwarded as a plain error; the ANError details are dropped.
     */
    @Override
    public final void onError(ANError error) {
        callback.onError();
    }
}
