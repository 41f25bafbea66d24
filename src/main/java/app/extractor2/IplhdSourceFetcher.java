/*
 * Pulls a video id out of url and posts to the iplhd source API for it. Each entry of the JSON
 * "data" array becomes a labeled quality option. A missing id, a network error, a parse error or
 * an empty list all end in callback.onError.
 */
package app.extractor2;

import com.androidnetworking.error.ANError;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.extractor.VideoUrlResolver.ResolverCallback;
import com.androidnetworking.interfaces.StringRequestListener;
import quality.QualityOption;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import util.SourceUtils;
import com.androidnetworking.AndroidNetworking;

public final class IplhdSourceFetcher {
    
    public static void fetchSources(String url, ResolverCallback callback) {
        String id = null;
        // The id runs up to the next "/", "&" or "?", so later path segments and query
        // parameters are left out, e.g. ".../v/abc123/" gives "abc123".
        Matcher mMatcher = Pattern.compile("(v|f)(\\/|=)([^/&?]+)(\\/|&)?").matcher(url);
        if (mMatcher.find())
            id = mMatcher.group(3).replaceAll("&|/", "");
        
        if (id != null) {
            AndroidNetworking.post("https://iplhd.cyou/api/source/" + id).build().getAsString(new StringRequestListener() {
                @Override
                public void onResponse(String response) {
                    ArrayList<QualityOption> result = null;
                    
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        // Without a "data" key, result stays null. With one, an empty array still
                        // gives an empty list. Both cases lead to onError.
                        if (jsonObject.has("data")) {
                            result = new ArrayList<>();
                            JSONArray jsonArray = jsonObject.getJSONArray("data");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonArrayObject = jsonArray.getJSONObject(i);
                                String url = jsonArrayObject.getString("file");
                                String label = jsonArrayObject.getString("label");
                                SourceUtils.addSource(url, label, result);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // A JSON error throws away any options already added, so partial data is
                        // never reported.
                        result = null;
                    }

                    if (result != null && !result.isEmpty()) {
                        // This reports with true as the second argument, where the single-link
                        // callbacks in this package pass false.
                        callback.onResult(result, true);
                    } else {
                        callback.onError();
                    }
                }

                @Override
                public void onError(ANError anError) {
                    callback.onError();
                }
            });
        } else {
            callback.onError();
        }
    }
}
