/*
 * Resolves a stream in two requests. The first page's data-video attribute gives a path on a fixed
 * embed host; that page is then fetched with a desktop browser user agent, and its player script
 * is searched for a single-quoted .m3u8 address. Only the inner listener can report success. A
 * missing attribute, a failed request at either stage, or no m3u8 match each ends in
 * callback.onError.
 */
package app.extractor2;

import app.extractor.VideoUrlResolver;
import com.androidnetworking.error.ANError;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.androidnetworking.AndroidNetworking;
import timber.log.Timber;
import quality.QualityOption;
import com.androidnetworking.common.ANRequest;

public final class AsianEmbedCallback implements com.androidnetworking.interfaces.StringRequestListener {
    public final VideoUrlResolver.ResolverCallback callback;
    public AsianEmbedCallback(VideoUrlResolver.ResolverCallback resolverCallback) {
        this.callback = resolverCallback;
    }
    @Override
    public final void onResponse(String r) {
        // The lazy group stops at the first closing double quote, so only the path after the host
        // is kept; the host is added back when the second request is built.
        Matcher matcher3 = Pattern.compile("data-video=\"https://asianembed.io/(.*?)\"", Pattern.MULTILINE).matcher(r);
        String match3 = null;
        if (matcher3.find()) {
            match3 = matcher3.group(1);
        }
        if (match3 == null) {
            callback.onError();
            return;
        }

        ANRequest.GetRequestBuilder request = AndroidNetworking.get("https://asianembed.io/" + match3);
        request.setUserAgent("Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36");

        request.build().getAsString(new com.androidnetworking.interfaces.StringRequestListener() {
            @Override
            public final void onError(ANError error) {
                callback.onError();
            }
            @Override
            public final void onResponse(String response) {
                ArrayList<QualityOption> sources = new ArrayList<>();
                // Captures a single-quoted value after file:, e.g. file: 'x/index.m3u8' yields
                // x/index.m3u8. The dot before m3u8 is unescaped, so any character may stand
                // before the suffix.
                Pattern pattern = Pattern.compile("file:\\s*'((?:\\\\.|[^\"\\\\])*.m3u8)'", Pattern.MULTILINE);
                Matcher matcher = pattern.matcher(response);
                String match = null;

                if (matcher.find()) {
                    match = matcher.group(1); // Capture everything between the quotes
                }
                Timber.i(match);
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
            }
        });
    }

    @Override
    public final void onError(ANError error) {
        callback.onError();
    }
}
