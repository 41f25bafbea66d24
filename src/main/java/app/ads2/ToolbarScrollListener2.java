/*
 * Fades in a toolbar's background as a nested scroll view scrolls, updating on every scroll
 * change.
 */
package app.ads2;

import android.graphics.Color;
import android.view.ViewTreeObserver;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

public final class ToolbarScrollListener2 implements ViewTreeObserver.OnScrollChangedListener {

    public final NestedScrollView scrollView;
    public final Toolbar toolbar;

    public ToolbarScrollListener2(NestedScrollView scrollView, Toolbar toolbar) {
        this.scrollView = scrollView;
        this.toolbar = toolbar;
    }

    @Override
    public void onScrollChanged() {
        int scrollY = scrollView.getScrollY();
        int color = Color.parseColor("#E6070707");

        if (scrollY < 256) {
            // Below 256, the alpha byte equals scrollY and the RGB comes from color; for example,
            // scrollY 128 gives 0x80070707 and scrollY 0 is fully transparent. From 256 on, the
            // preset alpha 0xE6 applies.
            toolbar.setBackgroundColor((scrollY << 24 | 0x00FFFFFF) & 0xFF000000 | color & 0x00FFFFFF);
        } else {
            toolbar.setBackgroundColor(color);
        }
    }
}
