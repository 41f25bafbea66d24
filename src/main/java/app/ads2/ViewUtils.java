package app.ads2;

import android.view.View;

/**
 * Entry animations of list items.
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    /**
     * Fades (layoutType 0) or slides up (any other layoutType) a newly bound item into place; the
     * delay grows with its position. A position of -1 means animations are off: the item is shown
     * as it is.
     */
    public static void animateItem(int position, int layoutType, View view) {
        view.animate().cancel();
        if (position < 0) {
            view.setAlpha(1f);
            view.setTranslationY(0f);
            return;
        }
        view.setAlpha(0f);
        if (layoutType != 0) view.setTranslationY(view.getResources().getDisplayMetrics().density * 24);
        long delay = Math.min(position, 12) * 30L;
        view.animate().alpha(1f).translationY(0f).setStartDelay(delay).setDuration(300).start();
    }

    /** Fades a shown view out, then takes it out of the layout (GONE). */
    public static void hideView(View view) {
        view.animate().cancel();
        view.animate().alpha(0f).setDuration(200).withEndAction(() -> {
            view.setVisibility(View.GONE);
            view.setAlpha(1f);
        }).start();
    }
}
