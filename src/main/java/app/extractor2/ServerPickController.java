/*
 * Finds a stream URL hidden in a packed JavaScript eval block. It takes the text from "eval" to
 * the end of that line and unpacks it with PackedScript. It then looks for the first key starting
 * with "hls" whose value begins with "https:". That URL is offered to SourceUtils.addSource as a
 * "Normal" source. A non-empty list is passed on with false, and anything else ends in onError().
 */
package app.extractor2;

import com.androidnetworking.error.ANError;

import app.extractor.VideoUrlResolver;
import timber.log.Timber;
import quality.QualityOption;
import com.androidnetworking.interfaces.StringRequestListener;
import app.di.PackedScript;
import util.SourceUtils;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ServerPickController implements StringRequestListener {
    public final VideoUrlResolver.ResolverCallback callback;

    public ServerPickController(VideoUrlResolver.ResolverCallback resolverCallback) {
        this.callback = resolverCallback;
    }

    @Override
    public void onError(ANError error) {
        callback.onError();
    }

    @Override
    public void onResponse(String response) {
        String code = null;
        // '.' does not cross line breaks, so only the rest of that line is taken, including the
        // word eval itself. With no match, code stays null.
        Matcher codeMatcher = Pattern.compile("eval(.*)", Pattern.MULTILINE).matcher(response);
        if (codeMatcher.find())
            code = codeMatcher.group(0);
        PackedScript packedScript = new PackedScript(code);
        Timber.d("%s", packedScript.unpack());
        ArrayList<QualityOption> sourceList = null;
        if (packedScript.isValid()) {
            String unpacked = packedScript.unpack();
            String url = null;
            // Any "hls…" key matches, for example "hls4". Values not starting with https: are
            // passed over for the next key.
            Matcher matcher = Pattern.compile("\"hls[^\"]*\":\"(https:[^\"]*)\"", Pattern.MULTILINE).matcher(unpacked);
            if (matcher.find())
                url = matcher.group(1);
            Timber.d("%s", url);
            if (url != null && !url.isEmpty()) {
                sourceList = new ArrayList<>();
                SourceUtils.addSource(url, "Normal", sourceList);
                // Covers the case where addSource adds nothing for the URL, which then counts as
                // failure.
                if (sourceList.isEmpty())
                    sourceList = null;
            }
        }

        VideoUrlResolver.ResolverCallback cb = callback;
        if (sourceList != null && !sourceList.isEmpty()) {
            cb.onResult(sourceList, false);
        } else {
            cb.onError();
        }
    }
}
