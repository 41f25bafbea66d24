/*
 * Acts as the listener of a first request whose body is ignored. On success it issues a second GET
 * to the URL given at construction and reads that response as JSON containing a sources array.
 * Each entry's label and file become one quality option, and the list is delivered with true as
 * the second onResult argument, where the other extractors here pass false. A failure of either
 * request, a missing sources key, an empty array or malformed JSON each ends in onError.
 */
package app.extractor2;

import app.extractor.VideoUrlResolver;
import com.androidnetworking.error.ANError;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.androidnetworking.AndroidNetworking;
import timber.log.Timber;
import quality.QualityOption;

public final class RemoteJsonSourceCallback implements com.androidnetworking.interfaces.StringRequestListener {
    public final VideoUrlResolver.ResolverCallback callback;
    public final String url;

    public RemoteJsonSourceCallback(String url, VideoUrlResolver.ResolverCallback callback) {
        this.url = url;
        this.callback = callback;
    }
    @Override
    public final void onResponse(String str) {
        Timber.i(this.url);
        // The first response str is never read; the only data used comes from this second request
        // to url.
        AndroidNetworking.get(this.url)
                .build().getAsString(new com.androidnetworking.interfaces.StringRequestListener() {
                    @Override
                    public final void onResponse(String response) {
                        // Local copy of the outer callback, so the anonymous listener reports to
                        // the same resolver.
                        VideoUrlResolver.ResolverCallback callback = RemoteJsonSourceCallback.this.callback;
                        ArrayList<QualityOption> sources = new ArrayList<>();
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // For example, {"sources":[{"file":"a.m3u8","label":"720p"}]} yields
                            // one option labelled 720p, while {"sources":[]} yields none and goes
                            // to onError.
                            if (jsonObject.has("sources")) {
                                JSONArray jsonArray = jsonObject.getJSONArray("sources");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonInnerObject = jsonArray.getJSONObject(i);
                                    // These log calls read file and label first, so a missing key
                                    // already throws here, before the option is built.
                                    Timber.i("URL %s", jsonInnerObject.getString("file"));
                                    Timber.i("LABEL %s", jsonInnerObject.getString("label"));
                                    QualityOption qualityOption = new QualityOption();
                                    // Each entry needs both file and label; a missing key throws
                                    // JSONException, which ends the loop and is reported as an error.
                                    qualityOption.label = (jsonInnerObject.getString("label"));
                                    qualityOption.url = (jsonInnerObject.getString("file"));
                                    sources.add(qualityOption);
                                }
                                if (sources.isEmpty()) {
                                    callback.onError();
                                } else {
                                    callback.onResult(sources,true);
                                }
                            } else {
                                callback.onError();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            callback.onError();
                        }
                    }
                    @Override
                    public final void onError(ANError error) {
                        callback.onError();
                    }
                });
    }
    @Override
    public final void onError(ANError error) {
        callback.onError();
    }
}
