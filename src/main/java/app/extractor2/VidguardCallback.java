/*
 * Extracts a vidguard stream URL. onResponse takes the body of the first script tag that mentions
 * svg or eval(, runs it through ScriptRunner on a new worker thread, and parses the JSON the
 * runner leaves in result[0]. The outcome is posted to the main looper: onResult with one Normal
 * option and multipleQualities false, or onError when no script matches, the fetch fails, or
 * stream is missing or empty.
 */
package app.extractor2;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.extractor.VideoUrlResolver.ResolverCallback;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import org.json.JSONException;
import org.json.JSONObject;
import quality.QualityOption;
import timber.log.Timber;

/**
 * A vidguard player page sets its stream in the global "svg" from an obfuscated script: the script
 * is run (ScriptRunner, Rhino, off the main thread) and svg.stream is the URL, reported as one
 * Normal source on the main thread.
 */
public final class VidguardCallback implements StringRequestListener {

    /**
     * DOTALL lets a script body span lines, and the lazy .*? stops at the first closing tag, so
     * each match is one script.
     */
    private static final Pattern SCRIPT = Pattern.compile("<script[^>]*>(.*?)</script>", Pattern.DOTALL);

    public final ResolverCallback callback;

    public VidguardCallback(ResolverCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(String html) {
        String script = null;
        Matcher matcher = SCRIPT.matcher(html);
        while (matcher.find()) {
            if (matcher.group(1).contains("svg") || matcher.group(1).contains("eval(")) {
                script = matcher.group(1);
                break;
            }
        }
        if (script == null) {
            callback.onError();
            return;
        }
        String code = script;
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            String[] result = new String[1];
            CountDownLatch latch = new CountDownLatch(1);
            new ScriptRunner(code, result, latch).run();
            String url = null;
            try {
                latch.await();
                // optString with a null fallback gives null when stream is absent; a non-JSON
                // result throws JSONException, which is logged and leaves url null, so onError
                // follows.
                url = result[0] != null ? new JSONObject(result[0]).optString("stream", null) : null;
            } catch (InterruptedException | JSONException e) {
                Timber.e(e, "No vidguard stream");
            }
            // Copied to an effectively final local so that the posted lambda can capture it.
            String stream = url;
            main.post(() -> {
                if (stream == null || stream.isEmpty()) {
                    callback.onError();
                } else {
                    ArrayList<QualityOption> sources = new ArrayList<>();
                    QualityOption option = new QualityOption();
                    option.label = "Normal";
                    option.url = stream;
                    sources.add(option);
                    callback.onResult(sources, false);
                }
            });
        }, "vidguard-script").start();
    }

    @Override
    public void onError(ANError error) {
        callback.onError();
    }
}
