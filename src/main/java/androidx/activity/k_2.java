package androidx.activity;

import com.obdaza.ui.animes.AnimeDetailsActivity;

/** Posted actions of the app (the shrinker's merged lambdas): kind picks the action. */
public final class k_2 implements Runnable {
    public final Object target;
    public final int kind;

    public k_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 11: {
                // Both of the anime screen's loaders are done: the spinner gives way to the details.
                AnimeDetailsActivity activity = (AnimeDetailsActivity) target;
                if (activity.binding != null) {
                    activity.binding.progressBar.setVisibility(android.view.View.GONE);
                    activity.binding.itemDetailContainer.setVisibility(android.view.View.VISIBLE);
                }
                return;
            }
            default:
                throw new IllegalArgumentException("k_2 kind " + kind);
        }
    }
}
