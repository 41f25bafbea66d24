/*
 * Resolves a video page URL to sources in two steps. It pulls an id out of the URL, then posts to
 * the host's source API with that id. Each "data" entry's "file" and "label" become a source
 * through SourceUtils.addSource. The callback gets a result only when the list ends up non-empty.
 * A URL without an id, a network failure, a missing "data" key, bad JSON or an empty list all lead
 * to onError().
 */
package app.extractor2;

import com.androidnetworking.error.ANError;

import app.extractor.VideoUrlResolver;
import quality.QualityOption;
import com.androidnetworking.interfaces.StringRequestListener;
import util.SourceUtils;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.androidnetworking.AndroidNetworking;

public final class KanavidExtractor {

    public static void fetchSources(String url, final VideoUrlResolver.ResolverCallback callback) {
        String id = null;
        Matcher matcher = Pattern.compile("(v|f)(\\/|=)(.+)(\\/|&)?").matcher(url);
        if (matcher.find())
            id = matcher.group(3).replaceAll("&|/", "");
        if (id != null) {
            // Nothing is added to the request here. The reply arrives later in the anonymous
            // listener below.
            AndroidNetworking.post("https://kanavid.xyz/api/source/" + id).build()
                    .getAsString(new StringRequestListener() {
                        @Override
                        public void onError(ANError error) {
                            callback.onError();
                        }

                        @Override
                        public void onResponse(String str) {
                            ArrayList<QualityOption> sources = new ArrayList<>();
                            try {
                                JSONObject object = new JSONObject(str);
                                if (object.has("data")) {
                                    JSONArray data = object.getJSONArray("data");
                                    for (int i = 0; i < data.length(); i++) {
                                        JSONObject item = data.getJSONObject(i);
                                        SourceUtils.addSource(item.getString("file"), item.getString("label"), sources);
                                    }
                                } else {
                                    sources = null;
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                sources = null;
                            }
                            // An empty "data" array leaves an empty, non-null list, and this check
                            // treats it as an error just like null.
                            if (sources == null || sources.isEmpty()) {
                                callback.onError();
                            } else {
                                callback.onResult(sources, true);
                            }
                        }
                    });
        } else callback.onError();
    }
}
