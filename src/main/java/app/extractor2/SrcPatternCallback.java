/*
 * Finds a packed "eval(function" script in a fetched page, unpacks it with PackedScript and takes
 * the first src: "..." value as the stream link, reported as one "Normal" option. A script that is
 * not packed, a missing or empty src, an empty option list or a network error each lead to
 * onError.
 */
package app.extractor2;

import com.androidnetworking.error.ANError;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.di.PackedScript;
import app.extractor.VideoUrlResolver.ResolverCallback;
import com.androidnetworking.interfaces.StringRequestListener;
import timber.log.Timber;
import quality.QualityOption;
import util.SourceUtils;

public final class SrcPatternCallback
        implements StringRequestListener {

    public final ResolverCallback callback;

    public SrcPatternCallback(ResolverCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onError(ANError anError) {
        callback.onError();
    }

    @Override
    public void onResponse(String jsfile) {

        String url = null;
        // The parentheses form a regex group, not literal text. The single . stands for the "(" in
        // eval(function, and group 0 keeps everything from eval to the end of that line.
        Pattern pattern = Pattern.compile("eval(.function.*)", Pattern.MULTILINE);
        Matcher m = pattern.matcher(jsfile);
        if (m.find()) {
            url = m.group(0);
        }
        PackedScript packedScript = new PackedScript(url);
        if (packedScript.isPacked()) {
            String unpacked = packedScript.unpack();
            String fileUrl = null;
            // The quoted value may contain escaped characters, and only the first src: in the
            // unpacked text is used.
            Pattern filePattern = Pattern.compile("src:\\s*\"((?:\\\\.|[^\"\\\\])*)\"", Pattern.MULTILINE);
            Matcher fileMatcher = filePattern.matcher(unpacked);
            if (fileMatcher.find()) {
                fileUrl = fileMatcher.group(1);
            }
            if (fileUrl == null || fileUrl.length() <= 0) {
                callback.onError();
                return;
            }
            ArrayList<QualityOption> result = new ArrayList<>();
            SourceUtils.addSource(fileUrl, "Normal", result);
            if (result.isEmpty()) {
                callback.onError();
                return;
            } else {
                callback.onResult(result, false);
                return;
            }
        }
        // Reached only when the extracted text is not a packed script.
        Timber.d("Not detected");
        callback.onError();
    }
}
