/*
 * Extracts a stream URL from a packed player script. ScriptFinder.find selects the script,
 * PackedScript unpacks it, and a regex reads the file value of the first object in a sources
 * array. The URL gets an https scheme when it lacks one and is sent as one "Normal" option. If the
 * script is not packed, an "Error" toast is shown and onError is reported; a missing or empty
 * match also reports onError.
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

public final class SourcesArrayCallback implements com.androidnetworking.interfaces.StringRequestListener {
    public final VideoUrlResolver.ResolverCallback callback;
    public final Context context;

    public SourcesArrayCallback(Context context, VideoUrlResolver.ResolverCallback callback) {
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void onResponse(String html) {
        PackedScript packedScript = new PackedScript(ScriptFinder.find(html));

        Timber.i("%s", packedScript.unpack());

        if (packedScript.isPacked()) {
            String unpackedScript = packedScript.unpack();
            String sourceUrl = null;

            // Needs unquoted sources and file keys with the file value in double quotes, e.g.
            // sources:[{file:"x.m3u8"}] yields x.m3u8. Only the first object is read.
            Pattern pattern = Pattern.compile("sources\\s*:\\s*\\[\\s*\\{\\s*file\\s*:\\s*\"([^\"]+)\"", Pattern.MULTILINE);
            Matcher matcher = pattern.matcher(unpackedScript);
            if (matcher.find()) {
                sourceUrl = matcher.group(1);
            }

            Timber.i("%s", sourceUrl);

            if (sourceUrl != null && !sourceUrl.isEmpty()) {
                ArrayList<QualityOption> sources = new ArrayList<>();
                QualityOption option = new QualityOption();
                option.label = "Normal";
                if (sourceUrl.startsWith("//")) {
                    sourceUrl = "https:" + sourceUrl;  // Add https protocol if URL starts with // (protocol-relative)
                } else if (!sourceUrl.startsWith("http")) {
                    sourceUrl = "https://" + sourceUrl;  // Add https protocol if URL is missing it
                }
                option.url = sourceUrl;
                sources.add(option);
                callback.onResult(sources,false);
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
    public void onError(ANError error) {
        Log.e("TAG", "Error fetching URL: " + error.getMessage());
        callback.onError();
    }
}
