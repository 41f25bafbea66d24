/*
 * Handles a player page reply in three steps. UrlExtractor.extract pulls a packed script out of
 * the page and PackedScript unpacks it. The first "hls2" value in the unpacked text becomes a
 * single "Normal" quality source, passed on with false as the second argument. An invalid script
 * shows a short "Error" toast through the stored Context before onError(). A network error is
 * logged and also ends in onError().
 */
package app.extractor2;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.androidnetworking.error.ANError;

import app.extractor.VideoUrlResolver;
import timber.log.Timber;
import quality.QualityOption;
import com.androidnetworking.interfaces.StringRequestListener;
import app.di.PackedScript;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class NiikaCallback implements StringRequestListener {
    public final VideoUrlResolver.ResolverCallback callback;
    public final Context context;

    public NiikaCallback(Context context, VideoUrlResolver.ResolverCallback resolverCallback) {
        this.callback = resolverCallback;
        this.context = context;
    }

    @Override
    public void onError(ANError error) {
        String TAG = "TAG";
        Log.e(TAG, "Error fetching URL: " + error.getMessage());
        callback.onError();
    }

    @Override
    public void onResponse(String response) {
        String code = UrlExtractor.extract(response);
        PackedScript packedScript = new PackedScript(code);
        // unpack() runs here only to log its text, before validity is checked, and runs again
        // below once the script is known to be valid.
        Timber.d("%s", packedScript.unpack());
        if (packedScript.isValid()) {
            String unpacked = packedScript.unpack();
            Matcher matcher = Pattern.compile("\"hls2\":\"([^\"]+)\"").matcher(unpacked);

            String link = null;
            if (matcher.find()) {
                link = matcher.group(1);
            }
            Timber.d("Extracted Links is : %s", link);
            VideoUrlResolver.ResolverCallback cb = callback;
            if (link == null || link.isEmpty()) {
                Timber.w("Failed to extract niikaplayerr stream URL");
                cb.onError();
            } else {
                ArrayList<QualityOption> sources = new ArrayList<>();
                QualityOption source = new QualityOption();
                source.quality = "Normal";
                source.link = link;
                sources.add(source);
                cb.onResult(sources, false);
            }
        } else {
            Toast.makeText(context, "Error", Toast.LENGTH_SHORT).show();
            callback.onError();
        }
    }
}
