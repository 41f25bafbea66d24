package extractor;

import android.content.Context;

import java.util.ArrayList;

import app.extractor.VideoUrlResolver;
import quality.QualityOption;

/**
 * The resolver as the stream lists use it: extract(url) resolves the link through
 * VideoUrlResolver's host families and tells callback. config (the resolver key) and token (the
 * extractor token), when set, are the key the resolver sends.
 */
public class VideoExtractor extends VideoUrlResolver {

    public static String config;
    public static String token;

    public Callback callback;

    public VideoExtractor(Context context) {
        super(context);
    }

    public void extract(String url) {
        if (config != null && !config.isEmpty()) {
            streamsbApiKey = config;
        }
        if (token != null && !token.isEmpty()) {
            apiKey = token;
        }
        listener = callback;
        resolve(url);
    }

    /** A resolver callback whose results arrive in onSourcesReady. */
    public interface Callback extends ResolverCallback {
        void onSourcesReady(ArrayList<QualityOption> list, boolean multiQuality);

        @Override
        default void onResult(ArrayList<QualityOption> qualities, boolean multipleQualities) {
            onSourcesReady(qualities, multipleQualities);
        }
    }
}
