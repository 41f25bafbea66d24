/*
 * Takes the first eval line of a fetched page, unpacks it with PackedScript and passes the
 * unpacked text to StreamUrlParser.parse. A link found there is reported as one "Normal" option.
 * Otherwise an "Error" toast is shown on the given Context and the callback gets onError.
 */
package app.extractor2;

import android.content.Context;
import android.widget.Toast;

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

public final class EvalSourceCallback
        implements StringRequestListener {

    public final Context context;
    public final ResolverCallback callback;

    public EvalSourceCallback(Context context, ResolverCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onError(ANError anError) {
        callback.onError();
    }

    @Override
    public void onResponse(String jsfile) {
        String url = null;
        Pattern pattern = Pattern.compile("eval(.*)", Pattern.MULTILINE);
        Matcher m = pattern.matcher(jsfile);
        
        if (m.find()) {
            url = m.group(0);
        }

        PackedScript packedScript = new PackedScript(url);
        // unpack is called here for logging before isPacked is checked, and again below for
        // parsing.
        Timber.d("%s", packedScript.unpack());

        if (packedScript.isPacked()) {
            url = StreamUrlParser.parse(packedScript.unpack());


            Timber.d("%s", url);

            ArrayList<QualityOption> result = null;
            if (url != null && url.length() > 0) {
                result = new ArrayList<>();
                SourceUtils.addSource(url, "Normal", result);
                // If addSource added nothing, result goes back to null so the check below sends
                // onError. No toast is shown in that case; only a missing or empty url shows one.
                if (result.isEmpty())
                    result = null;
            } else {
                Toast.makeText(context, "Error", Toast.LENGTH_SHORT)
                        .show();
            }

            if (result != null && !result.isEmpty())
                callback.onResult(result, false);
            else
                callback.onError();
        } else {
            Toast.makeText(context, "Error", Toast.LENGTH_SHORT)
                    .show();
            callback.onError();
        }
    }
}
