/*
 * Resolves video links in three steps: it extracts an id from a page URL, picks an endpoint host
 * from the substrings the URL contains, and POSTs to that host's api/source path with the id
 * appended. parseDataList turns each response's data array into options through
 * SourceUtils.addSource. Each listener then sends a non-null list through prepareSources to
 * onResult with true, or reports onError. A URL without an id reports onError at once without any
 * request. The substring tests run in a fixed order, the first match wins, and one host is used
 * when none match.
 */
package app.extractor2;

import com.androidnetworking.error.ANError;
import app.extractor.VideoUrlResolver.ResolverCallback;
import timber.log.Timber;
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

public final class SourceResolver {

    /**
     * Returns null when the body is not a JSON object, has no data key, or has an entry without
     * file or label. An empty data array returns an empty list, not null.
     */
    public static ArrayList<QualityOption> parseDataList(String response) {
        ArrayList<QualityOption> list = new ArrayList<>();
        try {
            JSONObject object = new JSONObject(response);
            if (object.has("data")) {
                JSONArray jsonArray = object.getJSONArray("data");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    // The file is logged before addSource reads the entry again, so an entry that
                    // fails on its label still has its file logged.
                    Timber.d("URLS : " + jsonObject.getString("file"), new Object[0]);
                    SourceUtils.addSource(jsonObject.getString("file"), jsonObject.getString("label"), list);
                }
                // The list is returned only from inside the data branch. Every other path falls
                // through to null, which the listeners treat as an error.
                return list;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Starts at most one request and returns before any outcome. The result arrives later on
     * callback from that request's listener.
     */
    public static void resolveHost(String url, ResolverCallback callback) {
        String chunkId;
        // find() takes the first "v" or "f" followed by "/" or "=". Group 3 stops at the next "/",
        // "&", "?" or "#", so later path segments and query parameters are not part of the id.
        Matcher matcher = Pattern.compile("(v|f)(\\/|=)([^/&?#]+)(\\/|&)?").matcher(url);
        if (matcher.find()) {
            // Any "&" or "/" is stripped from the capture. For ".../v/abc123/" the id is "abc123".
            // For "?f=abc&x=1" the id is "abc".
            chunkId = matcher.group(3).replaceAll("&|/", "");
        } else {
            // Any v or f counts, including one that ends a longer word, so for a path such as
            // dev/abc the id is abc. A URL with no v or f before a slash or equals sign leaves
            // chunkId null.
            chunkId = null;
        }
        if (chunkId != null) {
            // The substring tests run top to bottom, and a URL that contains two of the names goes
            // to whichever is tested first. contains looks at the whole URL, so a name in the path
            // or query also selects its host.
            if (url.contains("7pow")) {
                // Every branch differs only in the endpoint base posted to together with
                // the id. The response handling is the same in all of them.
                AndroidNetworking.post("https://7pow.me/api/source/" + chunkId).build().getAsString(new StringRequestListener() {
                    @Override
                    public void onResponse(String response) {
                        // A malformed body or a missing data key gives null here and becomes
                        // onError. An empty data array still reaches onResult.
                        ArrayList<QualityOption> videos = SourceResolver.parseDataList(response);
                        if (videos != null) {
                            callback.onResult(SourceUtils.prepareSources(videos), true);
                        } else {
                            callback.onError();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        // The error object is not read; any failure of the request library is
                        // reported as a plain onError.
                        callback.onError();
                    }
                });
            } else if (url.contains("purefiles")) {
                // Like every listener here, this one captures callback from the enclosing call, so
                // each request reports to the caller that started it.
                AndroidNetworking.post("https://purefiles.in/api/source/" + chunkId).build().getAsString(new StringRequestListener() {
                    @Override
                    public void onResponse(String response) {
                        ArrayList<QualityOption> videos = SourceResolver.parseDataList(response);
                        if (videos != null) {
                            callback.onResult(SourceUtils.prepareSources(videos), true);
                        } else {
                            callback.onError();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        callback.onError();
                    }
                });
            } else if (url.contains("gdstream")) {
                AndroidNetworking.post("https://gdstream.net/api/source/" + chunkId).build().getAsString(new StringRequestListener() {
                    @Override
                    public void onResponse(String response) {
                        ArrayList<QualityOption> videos = SourceResolver.parseDataList(response);
                        if (videos != null) {
                            callback.onResult(SourceUtils.prepareSources(videos), true);
                        } else {
                            callback.onError();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        callback.onError();
                    }
                });
            } else if (url.contains("vanfem")) {
                AndroidNetworking.post("https://vanfem.com/api/source/" + chunkId).build().getAsString(new StringRequestListener() {
                    @Override
                    public void onResponse(String response) {
                        ArrayList<QualityOption> videos = SourceResolver.parseDataList(response);
                        if (videos != null) {
                            callback.onResult(SourceUtils.prepareSources(videos), true);
                        } else {
                            callback.onError();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        callback.onError();
                    }
                });
            } else if (url.contains("oracleclouds")) {
                AndroidNetworking.post("https://oracleclouds.live/api/source/" + chunkId).build().getAsString(new StringRequestListener() {
                    @Override
                    public void onResponse(String response) {
                        ArrayList<QualityOption> videos = SourceResolver.parseDataList(response);
                        if (videos != null) {
                            callback.onResult(SourceUtils.prepareSources(videos), true);
                        } else {
                            callback.onError();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        callback.onError();
                    }
                });
            } else if (url.contains("diampokusy")) {
                AndroidNetworking.post("https://diampokusy.com/api/source/" + chunkId).build().getAsString(new StringRequestListener() {
                    @Override
                    public void onResponse(String response) {
                        ArrayList<QualityOption> videos = SourceResolver.parseDataList(response);
                        if (videos != null) {
                            callback.onResult(SourceUtils.prepareSources(videos), true);
                        } else {
                            callback.onError();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        callback.onError();
                    }
                });
            } else if (url.contains("mycineplay")) {
                AndroidNetworking.post("https://mycineplay.co/api/source/" + chunkId).build().getAsString(new StringRequestListener() {
                    @Override
                    public void onResponse(String response) {
                        ArrayList<QualityOption> videos = SourceResolver.parseDataList(response);
                        if (videos != null) {
                            callback.onResult(SourceUtils.prepareSources(videos), true);
                        } else {
                            callback.onError();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        callback.onError();
                    }
                });
            } else if (url.contains("manasx")) {
                AndroidNetworking.post("https://manasx.xyz/api/source/" + chunkId).build().getAsString(new StringRequestListener() {
                    @Override
                    public void onResponse(String response) {
                        ArrayList<QualityOption> videos = SourceResolver.parseDataList(response);
                        if (videos != null) {
                            callback.onResult(SourceUtils.prepareSources(videos), true);
                        } else {
                            callback.onError();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        callback.onError();
                    }
                });
            } else if (url.contains("kotakajair")) {
                AndroidNetworking.post("https://kotakajair.xyz/api/source/" + chunkId).build().getAsString(new StringRequestListener() {
                    @Override
                    public void onResponse(String response) {
                        ArrayList<QualityOption> videos = SourceResolver.parseDataList(response);
                        if (videos != null) {
                            callback.onResult(SourceUtils.prepareSources(videos), true);
                        } else {
                            callback.onError();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        callback.onError();
                    }
                });
            } else if (url.contains("suzihaza")) {
                AndroidNetworking.post("https://suzihaza.com/api/source/" + chunkId).build().getAsString(new StringRequestListener() {
                    @Override
                    public void onResponse(String response) {
                        ArrayList<QualityOption> videos = SourceResolver.parseDataList(response);
                        if (videos != null) {
                            callback.onResult(SourceUtils.prepareSources(videos), true);
                        } else {
                            callback.onError();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        callback.onError();
                    }
                });
            } else if (url.contains("psadns")) {
                AndroidNetworking.post("https://psadns.xyz/api/source/" + chunkId).build().getAsString(new StringRequestListener() {
                    @Override
                    public void onResponse(String response) {
                        ArrayList<QualityOption> videos = SourceResolver.parseDataList(response);
                        if (videos != null) {
                            callback.onResult(SourceUtils.prepareSources(videos), true);
                        } else {
                            callback.onError();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        callback.onError();
                    }
                });
            } else if (url.contains("pp-dns")) {
                AndroidNetworking.post("https://pp-dns.xyz/api/source/" + chunkId).build().getAsString(new StringRequestListener() {
                    @Override
                    public void onResponse(String response) {
                        ArrayList<QualityOption> videos = SourceResolver.parseDataList(response);
                        if (videos != null) {
                            callback.onResult(SourceUtils.prepareSources(videos), true);
                        } else {
                            callback.onError();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        callback.onError();
                    }
                });
            } else if (url.contains("ll-dns")) {
                AndroidNetworking.post("https://ll-dns.xyz/api/source/" + chunkId).build().getAsString(new StringRequestListener() {
                    @Override
                    public void onResponse(String response) {
                        ArrayList<QualityOption> videos = SourceResolver.parseDataList(response);
                        if (videos != null) {
                            callback.onResult(SourceUtils.prepareSources(videos), true);
                        } else {
                            callback.onError();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        callback.onError();
                    }
                });
            } else if (url.contains("ff-dns")) {
                AndroidNetworking.post("https://ff-dns.xyz/api/source/" + chunkId).build().getAsString(new StringRequestListener() {
                    @Override
                    public void onResponse(String response) {
                        ArrayList<QualityOption> videos = SourceResolver.parseDataList(response);
                        if (videos != null) {
                            callback.onResult(SourceUtils.prepareSources(videos), true);
                        } else {
                            callback.onError();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        callback.onError();
                    }
                });
            } else if (url.contains("otcplay")) {
                AndroidNetworking.post("https://otcplay.fun/api/source/" + chunkId).build().getAsString(new StringRequestListener() {
                    @Override
                    public void onResponse(String response) {
                        ArrayList<QualityOption> videos = SourceResolver.parseDataList(response);
                        if (videos != null) {
                            callback.onResult(SourceUtils.prepareSources(videos), true);
                        } else {
                            callback.onError();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        callback.onError();
                    }
                });
            } else if (url.contains("kawaiifansub")) {
                AndroidNetworking.post("https://kawaiifansub.com/api/source/" + chunkId).build().getAsString(new StringRequestListener() {
                    @Override
                    public void onResponse(String response) {
                        ArrayList<QualityOption> videos = SourceResolver.parseDataList(response);
                        if (videos != null) {
                            callback.onResult(SourceUtils.prepareSources(videos), true);
                        } else {
                            callback.onError();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        callback.onError();
                    }
                });
            } else if (url.contains("mifilm")) {
                AndroidNetworking.post("https://mifilm.xyz/api/source/" + chunkId).build().getAsString(new StringRequestListener() {
                    @Override
                    public void onResponse(String response) {
                        ArrayList<QualityOption> videos = SourceResolver.parseDataList(response);
                        if (videos != null) {
                            callback.onResult(SourceUtils.prepareSources(videos), true);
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
                AndroidNetworking.post("https://diasfem.com/api/source/" + chunkId).build().getAsString(new StringRequestListener() {
                    @Override
                    public void onResponse(String response) {
                        ArrayList<QualityOption> videos = SourceResolver.parseDataList(response);
                        if (videos != null) {
                            callback.onResult(SourceUtils.prepareSources(videos), true);
                        } else {
                            callback.onError();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        callback.onError();
                    }
                });
            }
        } else {
            // Reached only when the pattern found no id; no request is made.
            callback.onError();
        }
    }
}
