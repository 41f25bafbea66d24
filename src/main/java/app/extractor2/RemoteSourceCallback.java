/*
 * Works as a two-step listener. The first response only acts as a trigger and its body is ignored;
 * it then issues a GET to the url given at construction and parses that second response. Depending
 * on that url, the body either goes to HtmlSourceCallback or is read as JSON with a sources array
 * of file and label entries. Both paths end in onResult or onError on the same ResolverCallback,
 * and a failure of either request also reports onError.
 */
package app.extractor2;

import com.androidnetworking.error.ANError;
import app.extractor.VideoUrlResolver.ResolverCallback;
import com.androidnetworking.AndroidNetworking;
import timber.log.Timber;
import quality.QualityOption;
import com.androidnetworking.interfaces.StringRequestListener;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class RemoteSourceCallback implements StringRequestListener {

    /**
     * This url is fetched once the first response arrives. It is also checked for a host substring
     * that picks the parser.
     */
    public final String url;
    public final ResolverCallback callback;

    public RemoteSourceCallback(String str, ResolverCallback callback) {
        this.url = str;
        this.callback = callback;
    }

    @Override
    public void onResponse(String videoHtml) {
        // The first body, videoHtml, is never read; only its arrival starts the second request.
        Timber.d(url, new Object[0]);
        AndroidNetworking.get(url).build().getAsString(new StringRequestListener() {
            @Override
            public void onResponse(String videoHtml1) {
                RemoteSourceCallback outer = RemoteSourceCallback.this;
                // URLs containing this host name go to HtmlSourceCallback (the page's labelled
                // source tags). All others are read as JSON with a top-level sources array.
                if (outer.url.contains("vps.putmovies.com")) {
                    // The whole second body goes to HtmlSourceCallback, which reports to the same
                    // callback, so this path makes no report of its own.
                    new HtmlSourceCallback(outer.callback).onResponse(videoHtml1);
                } else {
                    ResolverCallback callback1 = outer.callback;
                    ArrayList<QualityOption> list = new ArrayList<>();
                    try {
                        JSONObject object = new JSONObject(videoHtml1);
                        // Only a body with a sources key is parsed. A JSON object without one
                        // reports onError, and a non-JSON body throws into the catch.
                        if (object.has("sources")) {
                            JSONArray jsonArray = object.getJSONArray("sources");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                // protocol-relative links get an https scheme
                                String fileUrl = !jsonObject.getString("file").startsWith("http")
                                        ? "https:" + jsonObject.getString("file") : jsonObject.getString("file");
                                QualityOption qualityOption = new QualityOption();
                                qualityOption.quality = jsonObject.getString("label");
                                qualityOption.url = fileUrl;
                                list.add(qualityOption);
                            }
                            // An empty sources array counts as an error here, unlike in
                            // JsonSourceCallback.
                            if (list.isEmpty()) {
                                callback1.onError();
                            } else {
                                callback1.onResult(list, true);
                            }
                        } else {
                            callback1.onError();
                        }
                    } catch (JSONException e) {
                        // A missing file or label part-way through discards the entries already
                        // collected, and onError is the only report.
                        e.printStackTrace();
                        callback1.onError();
                    }
                }
            }

            @Override
            public void onError(ANError anError) {
                // A failure of the second request is reported the same way as a failure of the
                // first.
                RemoteSourceCallback.this.callback.onError();
            }
        });
    }

    @Override
    public void onError(ANError anError) {
        callback.onError();
    }
}
