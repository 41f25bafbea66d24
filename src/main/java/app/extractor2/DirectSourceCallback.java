/*
 * Parses a fetched page with StreamUrlParser.parse and reports the link it finds as one "Normal"
 * option, or sends onError when the parse yields null or the request fails.
 */
package app.extractor2;

import com.androidnetworking.error.ANError;

import java.util.ArrayList;

import app.extractor.VideoUrlResolver.ResolverCallback;
import com.androidnetworking.interfaces.StringRequestListener;
import timber.log.Timber;
import quality.QualityOption;

public final class DirectSourceCallback
        implements StringRequestListener {

    public final ResolverCallback callback;

    public DirectSourceCallback(ResolverCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onError(ANError anError) {
        callback.onError();
    }

    @Override
    public void onResponse(String html_string) {

        String url = StreamUrlParser.parse(html_string);

        ArrayList<QualityOption> result = new ArrayList<>();

        // Only null is rejected, so an empty string from the parser would still be added and
        // reported as a result.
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
