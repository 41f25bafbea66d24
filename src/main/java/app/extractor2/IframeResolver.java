package app.extractor2;

import java.net.MalformedURLException;
import java.net.URL;

import app.extractor.VideoUrlResolver;
import app.extractor.VideoUrlResolver.ResolverCallback;
import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.ANRequest;
import timber.log.Timber;

/** The streamtape page steps after the first fetch (PageResponseCallback). */
public final class IframeResolver {

    private IframeResolver() {
    }

    /**
     * The player lives on the iframe's host: the page's path (and query) is fetched there, with the
     * page as referer, and that page is read by StreamTapeExtractor.parsePage.
     */
    public static void resolveHost(String iframeHost, String pageUrl, ResolverCallback callback) {
        String iframeUrl;
        try {
            URL page = new URL(pageUrl);
            iframeUrl = iframeHost + page.getFile();
        } catch (MalformedURLException e) {
            Timber.e(e, "Bad page URL");
            callback.onError();
            return;
        }
        ANRequest.GetRequestBuilder builder = AndroidNetworking.get(iframeUrl);
        builder.setUserAgent(VideoUrlResolver.USER_AGENT);
        builder.addHeaders(java.util.Collections.singletonMap("Referer", pageUrl));
        builder.build().getAsString(new IframeContentCallback(iframeUrl, callback));
    }

    /** The page itself holds the player: it is read by StreamTapeExtractor.parsePage. */
    public static void resolveDirect(String html, String pageUrl, ResolverCallback callback) {
        StreamTapeExtractor.parsePage(html, pageUrl, callback);
    }
}
