/*
 * Ties the series screen's toolbar to the scroll position. Near the top the toolbar background's
 * alpha follows the scroll offset and the title is hidden. From 256 px down the toolbar keeps the
 * full colour and shows the media name.
 */
package app.ui.listeners;

import android.graphics.Color;
import android.view.View;
import android.view.ViewTreeObserver;

import com.obdaza.data.local.entity.Media;
import com.obdaza.ui.seriedetails.SerieDetailsActivity;

public final class ScrollColorListener implements ViewTreeObserver.OnScrollChangedListener {
    
    public final SerieDetailsActivity activity;
    public final Media media;
    

    public ScrollColorListener(SerieDetailsActivity parent, Media media) {

        this.activity = parent;
        this.media = media;
    }

    @Override
    public void onScrollChanged() {
        int scrollY = this.activity.binding.scrollView.getScrollY();


        int color;
        // The starting colour has alpha 0xE6 (230), the value kept once scrolling passes 256.
        color = Color.parseColor("#E6070707");
        // The offset is ANDed with the colour's 0xE6 alpha, not copied into it. For example,
        // scrollY 100 (0x64) gives alpha 100, scrollY 255 gives 230, and scrollY 1 gives 0.
        if (scrollY < 256) {
            // Fade the toolbar in: the scroll offset becomes the alpha channel
            color &= (scrollY << 24 | 0xffffff);
            activity.binding.titleText.setText("");
            activity.binding.titleText.setVisibility(View.GONE);

        } else {
            final Media media = this.media;
            String mediaSeasonTitle = media.getName();

            activity.binding.titleText.setText(mediaSeasonTitle);
            activity.binding.titleText.setVisibility(View.VISIBLE);

        }
        activity.binding.toolbar.setBackgroundColor(color);

    }
}
