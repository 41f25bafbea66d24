/*
 * Looks in a fetched page for the first file: "..." value ending in =0 and reports it as one
 * "Normal" option. It sends onError when nothing matches or the request fails.
 */
package app.extractor2;

import android.util.Log;

import com.androidnetworking.error.ANError;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.extractor.VideoUrlResolver.ResolverCallback;
import com.androidnetworking.interfaces.StringRequestListener;
import timber.log.Timber;
import quality.QualityOption;

public final class TokenSourceCallback implements StringRequestListener {

    public final ResolverCallback callback;

    public TokenSourceCallback(ResolverCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onError(ANError anError) {
        Log.e("TAG", "Error fetching URL: " + anError.getMessage());
        callback.onError();
    }

    @Override
    public void onResponse(String jsfile) {
        String url = null;
        Pattern pattern = Pattern.compile("file:\\s*\"((?:\\\\.|[^\"\\\\])*=0)\"", Pattern.MULTILINE);
        Matcher m = pattern.matcher(jsfile);

        if (m.find()) {
            url = m.group(1);
        }

        ArrayList<QualityOption> result = new ArrayList<>();

        // Only null counts as no match here.
        if (url != null) {

            Timber.d("URL IS :%s", url);

            QualityOption qualityOption = new QualityOption();
            qualityOption.label = "Normal";
            qualityOption.url = url;
            result.add(qualityOption);
        }

        if (result.isEmpty())
            callback.onError();
        else
            callback.onResult(result, false);

    }
}
