/*
 * Chooses how to read a fetched script from the url it came from. For "dooosub" urls it takes a
 * quoted url: value and fetches it again as JSON with a sources array. For "vupload" urls it takes
 * the "file" value directly. Any other url is treated as a packed eval script whose unpacked text
 * must hold a file: link ending in .m3u8. The dooosub branch writes StreamUrlParser.defaultUrl and
 * schedules a DefaultUrlTask instead of reporting directly, while the other two branches call
 * onResult or onError themselves.
 */
package app.extractor2;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.error.ANError;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.di.PackedScript;
import app.extractor.VideoUrlResolver.ResolverCallback;
import com.androidnetworking.interfaces.StringRequestListener;
import quality.QualityOption;
import com.androidnetworking.AndroidNetworking;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import util.SourceUtils;

public final class DooosubSourceCallback
        implements StringRequestListener {

    public final String url;
    public final ResolverCallback callback;

    public DooosubSourceCallback(String url, ResolverCallback callback) {
        this.url = url;
        this.callback = callback;
    }

    @Override
    public void onError(ANError anError) {
        callback.onError();
    }

    @Override
    public void onResponse(String jsfile) {

        // The test uses the url field from the constructor; the local variables named url inside
        // each branch shadow it only within that branch.
        if (url.contains("dooosub")) {
            Pattern pattern = Pattern.compile("url:\\s*\"((?:\\\\.|[^\"\\\\])*)\"", Pattern.MULTILINE);
            Matcher m = pattern.matcher(jsfile);
            String url = null;
            if (m.find()) {
                url = m.group(1);
            }
            if (url == null) {
                callback.onError();
                return;
            }
            AndroidNetworking.get("https:" + url).build().getAsString(new StringRequestListener() {
                @Override
                public void onResponse(String rp) {
                    ArrayList<QualityOption> result = new ArrayList<>();

                    try {
                        JSONObject jsonObject = new JSONObject(rp);
                        if (jsonObject.has("sources")) {
                            JSONArray jsonArray = jsonObject.getJSONArray("sources");
                            // Every entry needs both "file" and "label". A missing key throws
                            // JSONException, which ends the loop early.
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonArrayObject = jsonArray.getJSONObject(i);
                                String url = jsonArrayObject.getString("file");
                                String label = jsonArrayObject.getString("label");
                                SourceUtils.addSource(url, label, result);
                                // Each entry overwrites defaultUrl, so after the loop it holds the
                                // last entry's file with "https:" in front.
                                StreamUrlParser.defaultUrl = "https:" + jsonArrayObject.getString("file");
                            }

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // The callback is not called here. A DefaultUrlTask holding the callback and
                    // the number 5 runs on the main looper after 1500 ms, and it is scheduled even
                    // after a JSON error.
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.postDelayed(
                            new DefaultUrlTask(
                            callback,
                            5
                    ), 1500L);
                }

                @Override
                public void onError(ANError anError) {
                    callback.onError();
                }
            });

        } else if (url.contains("vupload")) {
            ArrayList<QualityOption> result = new ArrayList<>();
            String url = null;
            // Takes the first "file": value. The capture must end with at least one character
            // before the closing quote, so an empty value does not match.
            Pattern pattern = Pattern.compile("\"file\":\"*\"((?:\\\\.|[^\"\\\\])*.)\"", Pattern.MULTILINE);
            Matcher m = pattern.matcher(jsfile);

            if (m.find()) {
                url = m.group(1);
            }

            QualityOption qualityOption = new QualityOption();
            qualityOption.label = "Normal";
            qualityOption.url = url;
            // An option object is built even without a match, but it is only added when a url was
            // found, so no match leads to onError.
            if (url != null)
                result.add(qualityOption);

            if (result.isEmpty())
                callback.onError();
            else
                callback.onResult(result, false);
        } else {
            String url = null;
            // Since . does not match a line break, the match runs from the first "eval" to the end
            // of that line. With no match, url stays null when it reaches PackedScript.
            Pattern pattern = Pattern.compile("eval(.*)", Pattern.MULTILINE);
            Matcher m = pattern.matcher(jsfile);

            if (m.find()) {
                url = m.group(0);
            }

            PackedScript packedScript = new PackedScript(url);

            if (packedScript.isPacked()) {
                String unpacked = packedScript.unpack();
                String fileUrl = null;
                // Only a link ending in .m3u8 is taken from the unpacked script.
                Pattern filePattern = Pattern.compile("file:\\s*\"((?:\\\\.|[^\"\\\\])*.m3u8)\"", Pattern.MULTILINE);
                Matcher fileMatcher = filePattern.matcher(unpacked);
                if (fileMatcher.find()) {
                    fileUrl = fileMatcher.group(1);
                }
                if (fileUrl != null && fileUrl.length() > 0) {
                    ArrayList<QualityOption> result = new ArrayList<>();
                    SourceUtils.addSource(fileUrl, "Normal", result);
                    // If addSource added nothing, control falls through to onError below.
                    if (!result.isEmpty()) {
                        callback.onResult(result, false);
                        return;
                    }
                }
            }

            // Reached when the script is not packed, no .m3u8 link is found, or nothing was added.
            callback.onError();
        }

    }
}
