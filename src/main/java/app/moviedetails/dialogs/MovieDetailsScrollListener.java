/*
 * Fades the details toolbar in as the scroll view moves down and shows the media title once the
 * offset passes the fade range.
 */
package app.moviedetails.dialogs;

import android.graphics.Color;
import android.view.ViewTreeObserver;

import com.obdaza.data.local.entity.Media;
import com.obdaza.ui.moviedetails.MovieDetailsActivity;
import android.view.View;

public final class MovieDetailsScrollListener implements ViewTreeObserver.OnScrollChangedListener {

    public  final MovieDetailsActivity activity;
    public  final Media media;

    public MovieDetailsScrollListener(MovieDetailsActivity mainMoviesActivity, Media media) {
        this.activity = mainMoviesActivity;
        this.media = media;
    }

    @Override
    public final void onScrollChanged() {
        MovieDetailsActivity mainMoviesActivity = this.activity;
        int scrollY = mainMoviesActivity.binding.scrollView.getScrollY();
        int parseColor = Color.parseColor("#E6070707");
        // Below 256 the offset fits in the alpha byte; the resulting alpha is the bitwise AND of
        // the colour's alpha and the offset, not a proportional value, and at offset 0 it is 0,
        // leaving the toolbar transparent.
        if (scrollY < 256) {
            // Masks the toolbar colour's alpha with the scroll offset
            parseColor &= (scrollY << 24) | 16777215;
            mainMoviesActivity.binding.toolbarTitle.setText("");
            mainMoviesActivity.binding.toolbarTitle.setVisibility(View.GONE);
        } else {
            // From 256 on, the unmasked colour is applied and the title appears.
            mainMoviesActivity.binding.toolbarTitle.setText(this.media.getTitle());
            mainMoviesActivity.binding.toolbarTitle.setVisibility(View.VISIBLE);
        }
        mainMoviesActivity.binding.toolbar.setBackgroundColor(parseColor);
    }
}
