/*
 * Pulls a script out of the fetched page with ScriptFinder.find, unpacks it through PackedScript,
 * and searches the unpacked text for an "hls2" value, which becomes one "Normal" option. If the
 * script is not packed, a short "Error" toast is shown through the stored context and onError is
 * reported. An unpacked script with a missing or empty hls2 value also reports onError, and a
 * failed request is logged and reported the same way.
 */
package app.extractor2;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import app.di.PackedScript;
import app.extractor.VideoUrlResolver;
import com.androidnetworking.error.ANError;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import timber.log.Timber;
import quality.QualityOption;

public final class NiikaPlayerCallback implements com.androidnetworking.interfaces.StringRequestListener {
    public final VideoUrlResolver.ResolverCallback callback;
    public final Context context;

    public NiikaPlayerCallback(Context context, VideoUrlResolver.ResolverCallback callback) {
        this.callback = callback;
        this.context = context;
    }

    @Override
    public final void onResponse(String html) {
        PackedScript packedScript = new PackedScript(ScriptFinder.find(html));

        Timber.i("%s", packedScript.unpack());

        if (packedScript.isPacked()) {
            String unpackedScript = packedScript.unpack();
            String sourceUrl = null;

            // Matches a double-quoted JSON-style value that may hold escapes, and keeps them as
            // they are: "hls2":"a\/b.m3u8" yields a\/b.m3u8 with the backslash still in it.
            Pattern pattern = Pattern.compile("\"hls2\":\\s*\"((?:\\\\.|[^\"\\\\])*)\"", Pattern.MULTILINE);
            Matcher matcher = pattern.matcher(unpackedScript);
            if (matcher.find()) {
                sourceUrl = matcher.group(1);
            }

            Timber.i("%s", sourceUrl);

            if (sourceUrl != null && !sourceUrl.isEmpty()) {
                ArrayList<QualityOption> sources = new ArrayList<>();
                QualityOption option = new QualityOption();
                option.label = "Normal";
                option.url = sourceUrl;
                sources.add(option);
                callback.onResult(sources, false);
            } else {
                Timber.w("Failed to extract niikaplayerr stream URL");
                callback.onError();
            }
        } else {
            Toast.makeText(context, "Error", Toast.LENGTH_SHORT).show();
            callback.onError();
        }
    }

    @Override
    public final void onError(ANError error) {
        Log.e("TAG", "Error fetching URL: " + error.getMessage());
        callback.onError();
    }
}
