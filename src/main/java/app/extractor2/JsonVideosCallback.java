/*
 * Handles the reply to a video-list request by parsing it as JSON and turning each entry of its
 * "videos" array into a source with SourceUtils.addSource. The normalized list then goes to the
 * resolver callback. A network error, bad JSON or a decoding failure ends in onError(). Each URL
 * is written to the static StreamUrlParser.currentUrl first, so that shared field keeps the last
 * entry's URL.
 */
package app.extractor2;

import com.androidnetworking.error.ANError;

import app.extractor.VideoUrlResolver;
import timber.log.Timber;
import quality.QualityOption;
import com.androidnetworking.interfaces.StringRequestListener;
import util.SourceUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonVideosCallback implements StringRequestListener {
    public final VideoUrlResolver.ResolverCallback callback;

    public JsonVideosCallback(VideoUrlResolver.ResolverCallback resolverCallback) {
        this.callback = resolverCallback;
    }

    @Override
    public void onError(ANError error) {
        callback.onError();
    }

    @Override
    public void onResponse(String s) {
        ArrayList<QualityOption> sourceList = null;
        try {
            JSONObject jsonObject = new JSONObject(s);
            if (jsonObject.has("videos")) {
                sourceList = new ArrayList<>();
                JSONArray videos = jsonObject.getJSONArray("videos");
                for (int i = 0; i < videos.length(); i++) {
                    JSONObject video = videos.getJSONObject(i);
                    StreamUrlParser.currentUrl = "https:" + URLDecoder.decode(video.getString("url"), "UTF-8");
                    String key = video.getString("key");
                    Timber.d(StreamUrlParser.currentUrl);
                    SourceUtils.addSource(StreamUrlParser.currentUrl, key, sourceList);
                }
            }
        } catch (JSONException | UnsupportedEncodingException e) {
            e.printStackTrace();
            // Clears any entries parsed before the failure so the error path runs.
            sourceList = null;
        }
        VideoUrlResolver.ResolverCallback cb = callback;
        // A reply with no "videos" key leaves the list null and reports an error. An empty array
        // gives an empty list, which is reported as a result.
        if (sourceList != null) {
            cb.onResult(SourceUtils.normalize(sourceList), true);
        } else {
            cb.onError();
        }
    }
}
