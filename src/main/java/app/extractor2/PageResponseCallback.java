package app.extractor2;

import com.androidnetworking.error.ANError;

import app.extractor.VideoUrlResolver;
import timber.log.Timber;
import com.androidnetworking.interfaces.StringRequestListener;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class PageResponseCallback implements StringRequestListener {
    public final VideoUrlResolver.ResolverCallback callback;
    /**
     * The array is shared by reference and read only when the reply arrives. A caller holding the
     * same array can therefore change the path after construction.
     */
    public final boolean[] longPathFlag;
    public final String url;

    /** For a page fetched from url itself: its player is read from the page (no iframe step). */
    public PageResponseCallback(String url, VideoUrlResolver.ResolverCallback resolverCallback) {
        this(new boolean[] {false}, url, resolverCallback);
    }

    public PageResponseCallback(boolean[] longPathFlag, String url, VideoUrlResolver.ResolverCallback resolverCallback) {
        this.longPathFlag = longPathFlag;
        this.url = url;
        this.callback = resolverCallback;
    }

    @Override
    public void onError(ANError error) {
        Timber.e(error, "Network error: %s", error.getErrorDetail());
        if (error.getErrorCode() != 0) {
            Timber.w("Error Code: %d, Response: %s", error.getErrorCode(), error.getErrorBody());
        }
        callback.onError();
    }

    @Override
    public void onResponse(String response) {
        try {
            Timber.i("Initial Response Length: %d", response.length());
            if (longPathFlag[0]) {
                // The non-greedy group stops at the first closing quote, so only the first src
                // attribute's URL is taken.
                Matcher matcher = Pattern.compile("<iframe src=\"(.*?)\"").matcher(response);
                if (!matcher.find()) {
                    Timber.w("No iframe found in LONG path");
                    callback.onError();
                    return;
                }
                String iframeSrc = matcher.group(1);
                Timber.i("Found iframe src: %s", iframeSrc);
                try {
                    // Only the host is kept. The scheme is forced to https and any port, path or
                    // query of the iframe is dropped.
                    String iframeHost = new URL(iframeSrc).getHost();
                    String iframeUrl = "https://" + iframeHost;
                    IframeResolver.resolveHost(iframeUrl, url, callback);
                    return;
                } catch (MalformedURLException e) {
                    Timber.e(e, "Error parsing iframe URL");
                    callback.onError();
                    return;
                }
            } else {
                IframeResolver.resolveDirect(response, url, callback);
                return;
            }
        } catch (Exception e) {
            Timber.e(e, "Error processing response");
            callback.onError();
            return;
        }
    }
}
