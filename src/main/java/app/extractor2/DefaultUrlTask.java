package app.extractor2;

import java.util.ArrayList;

import app.extractor.VideoUrlResolver.ResolverCallback;
import quality.QualityOption;

/**
 * Posted once the dooosub sources are read: reports StreamUrlParser.defaultUrl (the last source
 * read, with its https: scheme) as the one Normal option. This is task 5 of the app's delayed
 * tasks (CacheCleanupRunnable's default case), the only one the extractors post.
 */
public final class DefaultUrlTask implements Runnable {
    public final ResolverCallback callback;
    public final int task;

    public DefaultUrlTask(ResolverCallback callback, int task) {
        this.callback = callback;
        this.task = task;
    }

    @Override
    public void run() {
        ArrayList<QualityOption> options = new ArrayList<>();
        QualityOption normalOption = new QualityOption();
        normalOption.label = "Normal";
        normalOption.url = StreamUrlParser.defaultUrl;
        options.add(normalOption);
        callback.onResult(options, false);
    }
}
