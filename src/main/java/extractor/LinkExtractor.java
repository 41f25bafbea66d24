package extractor;

import android.content.Context;

import java.util.ArrayList;

import app.extractor.VideoUrlResolver;
import quality.QualityOption;

/**
 * The resolver as the player uses it for embed links: extract(url) resolves the link through
 * VideoUrlResolver's host families and tells callback. serverKey, when set, is the resolver key
 * sent; userAgent, when set, is the user agent
 * the host pages are fetched with.
 */
public class LinkExtractor extends VideoUrlResolver {
    /** The resolver key of the video hosts (from the settings). */
    public static String serverKey;
    public static String userAgent;

    public Callback callback;

    public LinkExtractor(Context context) {
        super(context);
    }

    public void extract(String url) {
        if (serverKey != null && !serverKey.isEmpty()) {
            streamsbApiKey = serverKey;
        }
        listener = callback;
        resolve(url);
    }

    @Override
    protected String userAgent() {
        return userAgent != null ? userAgent : super.userAgent();
    }

    /** A resolver callback whose results arrive in onTaskCompleted. */
    public interface Callback extends ResolverCallback {
        void onTaskCompleted(ArrayList<QualityOption> list, boolean multipleQualities);

        @Override
        default void onResult(ArrayList<QualityOption> qualities, boolean multipleQualities) {
            onTaskCompleted(qualities, multipleQualities);
        }
    }
}
