/*
 * Finds the first eval call in the page, hands the text from there to the line end to
 * PackedScript, and, when detect() accepts it, searches the unpacked text for one https URL that
 * follows file. That URL becomes a single option labelled Normal, delivered with onResult and
 * false. A miss at any stage gives onError.
 */
package app.extractor2;

import com.androidnetworking.error.ANError;
import app.di.PackedScript;
import app.extractor.VideoUrlResolver.ResolverCallback;
import quality.QualityOption;
import com.androidnetworking.interfaces.StringRequestListener;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class PackedScriptCallback implements StringRequestListener {
    public final ResolverCallback callback;

    public PackedScriptCallback(ResolverCallback resolverCallback) {
        this.callback = resolverCallback;
    }

    @Override
    public void onResponse(String videoPage) {
        ArrayList<QualityOption> optionList = new ArrayList<>();
        // Flag 8 is Pattern.MULTILINE, and without DOTALL the .* stops at a line break, so
        // group(0) runs from the first eval to the end of its line.
        Matcher regex = Pattern.compile("eval(.*)", 8).matcher(videoPage);

        // When the page has no eval, null is passed, and the list only gains an entry through the
        // detect() branch.
        PackedScript packedScript = new PackedScript(regex.find() ? regex.group(0) : null);
        if (packedScript.detect()) {
            String urls = packedScript.unpack();
            String URL = null;

            // The group runs from https: to a 3 that is directly followed by a double quote. The
            // greedy parts pick the last such span after file on the line. For file:"https:AB3"
            // the group is https:AB3.
            Matcher urlMatcher = Pattern.compile(".*file.*(https:.*3)\".*", 8).matcher(urls);
            if (urlMatcher.find()) {
                URL = urlMatcher.group(1);
            }
            QualityOption qualityOption = new QualityOption();
            qualityOption.quality = "Normal";
            // The option is built even when nothing matched, but it is only added when a URL was
            // captured.
            qualityOption.url = URL;
            if (URL != null) {
                optionList.add(qualityOption);
            }
        }
        if (optionList.isEmpty()) {
            this.callback.onError();
        } else {
            // The second argument is false here, while the JSON and HTML callbacks pass true.
            this.callback.onResult(optionList, false);
        }
    }

    @Override
    public void onError(ANError anError) {
        this.callback.onError();
    }
}
