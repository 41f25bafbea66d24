/*
 * On each scroll change of the details scroll view, sets the toolbar background to a fixed dark
 * colour whose alpha follows the scroll offset. The same 256-pixel threshold hides or shows the
 * anime's name in the title.
 */
package app.animedetails.listeners;

import android.graphics.Color;
import android.view.View;
import android.view.ViewTreeObserver;

import com.obdaza.data.local.entity.Media;
import com.obdaza.ui.animes.AnimeDetailsActivity;

/**
 * Fades the anime screen's toolbar in with the scroll and shows the anime's name in it once
 * scrolled far enough.
 */
public final class ScrollTitleListener implements ViewTreeObserver.OnScrollChangedListener {
    public final AnimeDetailsActivity activity;
    public final Media media;

    public ScrollTitleListener(AnimeDetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public void onScrollChanged() {
        int scrollY = activity.binding.scrollView.getScrollY();
        int color = Color.parseColor("#E6070707");
        if (scrollY < 256) {
            // Below 256, the alpha byte becomes scrollY ANDed with 0xE6 and the RGB bytes are
            // kept. For example, scrollY 100 (0x64) gives alpha 0x64, and scrollY 255 gives 0xE6.
            color &= (scrollY << 24) | 0xFFFFFF;
            activity.binding.titleText.setText("");
            activity.binding.titleText.setVisibility(View.GONE);
        } else {
            activity.binding.titleText.setText(media.getName());
            activity.binding.titleText.setVisibility(View.VISIBLE);
        }
        activity.binding.toolbar.setBackgroundColor(color);
    }
}
