package app.extractor2;

import java.net.MalformedURLException;
import java.net.URL;

import app.di.PackedScript;
import app.extractor.VideoUrlResolver;
import app.extractor.VideoUrlResolver.ResolverCallback;
import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.ANRequest;

/**
 * The lulustream-style steps: finding the packed player script, the stream URL of a page, and the
 * last, direct-download try.
 */
public final class UrlExtractor {

    private UrlExtractor() {
    }

    /** The page's packed player script (eval(function(p,a,c,k,e,d)...)), or null. */
    public static String extract(String html) {
        return ScriptFinder.find(html);
    }

    /** The stream URL of a page: from its unpacked player script when it has one, else its text. */
    public static String extractUrl(String html) {
        if (html == null) {
            return null;
        }
        String unpacked = new PackedScript(extract(html)).unpack();
        String url = unpacked != null ? StreamUrlParser.parse(unpacked) : null;
        return url != null ? url : StreamUrlParser.parse(html);
    }

    /**
     * The last try for a lulustream link: the host's direct page of the file code (/d/code),
     * read by DirectUrlCallback. Without a code the link cannot be tried and onError is called.
     */
    public static void fallback(String url, String code, ResolverCallback callback) {
        if (code == null || code.isEmpty()) {
            callback.onError();
            return;
        }
        try {
            URL page = new URL(url);
            String origin = page.getProtocol() + "://" + page.getAuthority();
            ANRequest.GetRequestBuilder builder = AndroidNetworking.get(origin + "/d/" + code);
            builder.setUserAgent(VideoUrlResolver.USER_AGENT);
            builder.addHeaders(java.util.Collections.singletonMap("Referer", url));
            builder.build().getAsString(new DirectUrlCallback(callback));
        } catch (MalformedURLException e) {
            callback.onError();
        }
    }
}
