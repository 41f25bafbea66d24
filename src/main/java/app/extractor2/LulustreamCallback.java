package app.extractor2;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

import app.extractor.VideoUrlResolver;
import app.extractor.VideoUrlResolver.ResolverCallback;
import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import quality.QualityOption;
import timber.log.Timber;

/**
 * First lulustream stage: reads the stream URL from the page as fetched. When it holds none (or
 * the fetch fails), the file code (the link's last path segment) is tried on the host's other
 * player page (/e/ for a /v/ or /d/ link, else /v/), read by AlternativeLulustreamCallback.
 */
public final class LulustreamCallback implements StringRequestListener {

    public final String url;
    public final ResolverCallback callback;

    public LulustreamCallback(String url, ResolverCallback callback) {
        this.url = url;
        this.callback = callback;
    }

    @Override
    public void onResponse(String response) {
        String streamUrl = UrlExtractor.extractUrl(response);
        if (streamUrl != null && !streamUrl.isEmpty()) {
            Timber.d("Lulustream URL: %s", streamUrl);
            ArrayList<QualityOption> result = new ArrayList<>();
            QualityOption qualityOption = new QualityOption();
            qualityOption.label = "HD";
            qualityOption.url = streamUrl;
            result.add(qualityOption);
            callback.onResult(result, false);
        } else {
            alternative();
        }
    }

    @Override
    public void onError(ANError error) {
        Timber.e(error, "Network error for lulustream page");
        alternative();
    }

    private void alternative() {
        String path;
        String origin;
        try {
            URL page = new URL(url);
            origin = page.getProtocol() + "://" + page.getAuthority();
            path = page.getPath();
        } catch (MalformedURLException e) {
            callback.onError();
            return;
        }
        String[] segments = path.split("/");
        String code = segments.length > 0 ? segments[segments.length - 1] : "";
        if (code.isEmpty()) {
            callback.onError();
            return;
        }
        String other = origin + (path.contains("/e/") ? "/v/" : "/e/") + code;
        ANRequest.GetRequestBuilder builder = AndroidNetworking.get(other);
        builder.setUserAgent(VideoUrlResolver.USER_AGENT);
        builder.build().getAsString(new AlternativeLulustreamCallback(url, code, callback));
    }
}
